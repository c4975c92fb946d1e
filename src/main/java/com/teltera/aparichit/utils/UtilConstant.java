/*
 * Declares a class with no fields, constants or methods.
 */
package com.teltera.aparichit.utils;

public class UtilConstant {
}
