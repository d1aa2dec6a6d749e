package ai.ones.android.ones.event;

import com.hwangjr.rxbus.Bus;
import com.hwangjr.rxbus.RxBus;

/**
 * The app's one event bus. get, getInstance and getDefault all return the same process-wide
 * RxBus instance, so an event posted under one name reaches subscribers registered under another.
 */
public class EventBus {

    public static Bus get() {
        return RxBus.get();
    }

    public static Bus getInstance() {
        return RxBus.get();
    }

    public static Bus getDefault() {
        return RxBus.get();
    }
}
