/*
 * Declares an empty public class with no fields or methods.
 */
package com.velrozo.kabeg.views;

public class CustomView {

}
