/*
 * Gives Dagger UCUpdatePrescriptionPatient instances by calling
 * LogicModule.ucUpdatePrescriptionPatient with dependencies looked up from a provider each time
 * one is requested. The instance methods only forward to the static helpers, which do the real
 * work: resolve the dependencies, call the module, and null-check the result.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.logic.usecases.UCUpdatePrescriptionPatient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_UcUpdatePrescriptionPatientFactory implements Factory<UCUpdatePrescriptionPatient> {
  private final LogicModule module;

  private final Provider<UseCaseDependencies> depsProvider;

  /**
   * Both references are fixed here for the factory's lifetime, since the fields are final.
   */
  public LogicModule_UcUpdatePrescriptionPatientFactory(LogicModule module, Provider<UseCaseDependencies> depsProvider) {
    this.module = module;
    this.depsProvider = depsProvider;
  }

  @Override
  public UCUpdatePrescriptionPatient get() {
    return provideInstance(module, depsProvider);
  }

  public static UCUpdatePrescriptionPatient provideInstance(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    return proxyUcUpdatePrescriptionPatient(module, depsProvider.get());
  }

  public static LogicModule_UcUpdatePrescriptionPatientFactory create(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    return new LogicModule_UcUpdatePrescriptionPatientFactory(module, depsProvider);
  }

  /**
   * A null from the module surfaces as a NullPointerException with this message.
   */
  public static UCUpdatePrescriptionPatient proxyUcUpdatePrescriptionPatient(LogicModule instance, UseCaseDependencies deps) {
    return Preconditions.checkNotNull(instance.ucUpdatePrescriptionPatient(deps), "Cannot return null from a non-@Nullable @Provides method");
  }
}
