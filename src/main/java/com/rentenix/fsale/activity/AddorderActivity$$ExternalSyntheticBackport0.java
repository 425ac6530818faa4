/*
 * Declares an empty final class that has no fields, constructors or methods.
 */
package com.rentenix.fsale.activity;

public final class AddorderActivity$$ExternalSyntheticBackport0 {}
