package com.obrodex.android.cloud.api.model;

public final class AttributeBool extends Attribute {
  private final boolean bool;

  /**
   * Passes the type tag "bool" to the base class; the value cannot change after construction.
   */
  public AttributeBool(boolean bool) {
    super("bool");
    this.bool = bool;
  }

  public final boolean getBool() {
    return this.bool;
  }
}
