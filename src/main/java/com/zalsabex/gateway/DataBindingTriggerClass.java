/*
 * Declares an empty public class with no fields or methods.
 */
package com.zalsabex.gateway;

public class DataBindingTriggerClass {
}
