/*
 * Stand-in for com.hwangjr.rxbus.RxBus of AndroidKnife RxBus, which is not served by Maven Central:
 * the holder of the one process-wide Bus.
 */
package com.hwangjr.rxbus;

public class RxBus {

    private static final Bus BUS = new Bus();

    public static Bus get() {
        return BUS;
    }
}
