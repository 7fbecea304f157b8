/*
 * Declares an empty public class that has no fields, constructors or methods.
 */
package com.obverio.regulation;

public class DataBindingTriggerClass {
}
