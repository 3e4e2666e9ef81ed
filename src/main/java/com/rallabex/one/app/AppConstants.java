/*
 * Holds no constants; the class declares no members.
 */
package com.rallabex.one.app;

public class AppConstants {
}
