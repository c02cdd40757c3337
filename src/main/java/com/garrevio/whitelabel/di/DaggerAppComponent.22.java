package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.logic.usecases.arrival.UCCheckShowCollectionArrivalPrompt;
import com.garrevio.whitelabel.logic.usecases.arrival.UCSetCustomerArrival;
import com.garrevio.whitelabel.logic.usecases.driver.UCEndDriverShift;
import com.garrevio.whitelabel.logic.usecases.iterable.UCFetchIterableUserId;
import com.garrevio.whitelabel.logic.usecases.iterable.UCGetDisplayedMarketingOptions;
import com.garrevio.whitelabel.logic.usecases.iterable.UCGetIterableJWTToken;
import com.garrevio.whitelabel.logic.usecases.iterable.UCTriggerOTPEmail;
import com.garrevio.whitelabel.logic.usecases.iterable.UCTriggerOTPSMS;
import com.garrevio.whitelabel.logic.usecases.refer.UCCheckMobileValidationState;
import com.garrevio.whitelabel.logic.usecases.storereview.UCSubmitStoreReview;
import com.garrevio.whitelabel.models.driverappsettings.DriverAppSettingsCache;
import dagger.internal.Preconditions;

public final class DaggerAppComponent implements AppComponent {
    private AppModule appModule;

    /**
     * Java picks the overload by the argument's declared type at compile time, so a subclass
     * passed as its supertype gets the supertype's overload.
     */
    @Override
    public void inject(UCCheckShowCollectionArrivalPrompt useCase) {

    }

    @Override
    public void inject(UCSetCustomerArrival useCase) {

    }

    @Override
    public void inject(UCEndDriverShift useCase) {

    }

    @Override
    public void inject(UCFetchIterableUserId fetchIterableUserId) {

    }

    @Override
    public void inject(UCGetDisplayedMarketingOptions useCase) {

    }

    @Override
    public void inject(UCGetIterableJWTToken UCGetIterableJWTToken) {

    }

    @Override
    public void inject(UCTriggerOTPEmail ucTriggerOTPEmail) {

    }

    @Override
    public void inject(UCTriggerOTPSMS otpsms) {

    }

    @Override
    public void inject(UCCheckMobileValidationState ucCheckMobileValidationState) {

    }

    @Override
    public void inject(UCSubmitStoreReview UCSubmitStoreReview) {

    }

    @Override
    public void inject(DriverAppSettingsCache driverAppSettingsCache) {

    }


  public static final class Builder {
    private LogicModule logicModule;

    private NetworkingModule networkingModule;

    private AppModule appModule;

    /**
     * The constructor is private, so a Builder can only be created from inside this class.
     */
    private Builder() {
    }

    /**
     * appModule has no default, so build() throws IllegalStateException unless appModule(...) was
     * called first. networkingModule and logicModule fall back to new no-argument instances, so
     * setting them is optional.
     */
    public AppComponent build() {
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      if (networkingModule == null) {
        this.networkingModule = new NetworkingModule();
      }
      if (logicModule == null) {
        this.logicModule = new LogicModule();
      }
      return new DaggerAppComponent(this);
    }

    public Builder logicModule(LogicModule logicModule) {
      // A null argument is rejected here, so a module field can only be null at build() if its
      // setter was never called. A later call replaces an earlier value and returns the same
      // builder for chaining.
      this.logicModule = Preconditions.checkNotNull(logicModule);
      return this;
    }

    public Builder networkingModule(NetworkingModule networkingModule) {
      this.networkingModule = Preconditions.checkNotNull(networkingModule);
      return this;
    }

    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }
  }
}
