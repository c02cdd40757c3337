/*
 * Sets the two @Inject fields of PreForgetPasswordController from their Providers when
 * injectMembers runs. Each run asks both providers again, so any reuse of instances depends on how
 * those providers are scoped.
 */
package com.garrevio.whitelabel.fragments;

import com.garrevio.whitelabel.contextstack.ProgressStack;
import com.garrevio.whitelabel.logic.usecases.user.UCUserSendPasswordResetCode;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PreForgetPasswordController_MembersInjector implements MembersInjector<PreForgetPasswordController> {
  private final Provider<ProgressStack> progressStackProvider;

  private final Provider<UCUserSendPasswordResetCode> ucUserSendPasswordResetCodeProvider;

  public PreForgetPasswordController_MembersInjector(Provider<ProgressStack> progressStackProvider, Provider<UCUserSendPasswordResetCode> ucUserSendPasswordResetCodeProvider) {
    this.progressStackProvider = progressStackProvider;
    this.ucUserSendPasswordResetCodeProvider = ucUserSendPasswordResetCodeProvider;
  }

  /**
   * Returns a fresh injector holding the two providers; nothing is resolved until injectMembers.
   */
  public static MembersInjector<PreForgetPasswordController> create(Provider<ProgressStack> progressStackProvider, Provider<UCUserSendPasswordResetCode> ucUserSendPasswordResetCodeProvider) {
    return new PreForgetPasswordController_MembersInjector(progressStackProvider, ucUserSendPasswordResetCodeProvider);
  }

  @Override
  public void injectMembers(PreForgetPasswordController instance) {
    // Progress stack first, then the use case; neither step reads the other, so the order carries
    // no dependency.
    injectProgressStack(instance, progressStackProvider.get());
    injectUcUserSendPasswordResetCode(instance, ucUserSendPasswordResetCodeProvider.get());
  }

  public static void injectProgressStack(PreForgetPasswordController instance, ProgressStack progressStack) {
    // Direct field assignment, so the controller's @Inject fields cannot be private.
    instance.progressStack = progressStack;
  }

  public static void injectUcUserSendPasswordResetCode(PreForgetPasswordController instance, UCUserSendPasswordResetCode ucUserSendPasswordResetCode) {
    instance.ucUserSendPasswordResetCode = ucUserSendPasswordResetCode;
  }
}
