/*
 * Stand-in for the @Subscribe annotation of AndroidKnife RxBus (com.hwangjr.rxbus), which is not
 * served by Maven Central. Only the plain form used by the app is carried: no tags, no thread
 * choice (events always arrive on the main thread, the library's default).
 */
package com.hwangjr.rxbus.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Marks a one-argument method of a registered object as a receiver of posted events. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Subscribe {
}
