/*
 * Empty base type for EventBus messages passed to onEventMainThread.
 */
package com.rallabex.one.eneity.event;

public class BaseEvent {
}
