/*
 * Declares an AlertDialog type with no fields or methods.
 */
package com.rallabex.one.ui.widget;

public class AlertDialog {
}
