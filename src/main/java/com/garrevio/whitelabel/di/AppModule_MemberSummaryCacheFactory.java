/*
 * Supplies a MemberSummaryCache from AppModule.memberSummaryCache through get, provideInstance and
 * the proxy method, which checks the result for null.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.models.user.MemberSummaryCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_MemberSummaryCacheFactory implements Factory<MemberSummaryCache> {
  private final AppModule module;

  public AppModule_MemberSummaryCacheFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public MemberSummaryCache get() {
    // There is no caching here, so each call asks the module afresh.
    return provideInstance(module);
  }

  public static MemberSummaryCache provideInstance(AppModule module) {
    return proxyMemberSummaryCache(module);
  }

  /**
   * Equivalent to the constructor. The module is stored unchecked, so a null module fails only
   * when get first runs.
   */
  public static AppModule_MemberSummaryCacheFactory create(AppModule module) {
    return new AppModule_MemberSummaryCacheFactory(module);
  }

  public static MemberSummaryCache proxyMemberSummaryCache(AppModule instance) {
    return Preconditions.checkNotNull(instance.memberSummaryCache(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
