/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package com.ixnofen.cloud;

public class DataBindingTriggerClass {
}
