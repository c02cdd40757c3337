/*
 * Supplies State objects to Dagger. Every get, provideInstance or newState call builds a fresh
 * State, while create always returns the one shared factory.
 */
package com.garrevio.whitelabel.fragments.deeplink;

import dagger.internal.Factory;

public final class State_Factory implements Factory<State> {
  private static final State_Factory INSTANCE = new State_Factory();

  @Override
  public State get() {
    return provideInstance();
  }

  public static State provideInstance() {
    return new State();
  }

  public static State_Factory create() {
    return INSTANCE;
  }

  public static State newState() {
    return new State();
  }
}
