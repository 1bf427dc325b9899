// Bridge: Braze's IEventSubscriber under its com.appboy-era name.
package com.appboy.events;

public interface IEventSubscriber<T> extends com.braze.events.IEventSubscriber<T> {
}
