package com.garrevio.whitelabel.youmesushistyling.models;

/**
 * Whether a notes row can still be changed by the driver, and whether it holds a change that has
 * not been sent yet.
 */
public enum DriverOrderNotesItemEditState {
    CAN_EDIT, CANNOT_EDIT, UNSAVED_CHANGE
}
