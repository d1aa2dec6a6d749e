/*
 * Stand-in for com.hwangjr.rxbus.Bus of AndroidKnife RxBus, which is not served by Maven Central.
 * post(event) hands the event to every @Subscribe method of the registered objects whose single
 * parameter type accepts it, on the main thread, queued on the main looper as RxBus's
 * observeOn(mainThread) does, also when posted from the main thread.
 */
package com.hwangjr.rxbus;

import com.hwangjr.rxbus.annotation.Subscribe;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public class Bus {

    private final List<Object> subscribers = new CopyOnWriteArrayList<>();
    private Handler mainHandler;

    public void register(Object object) {
        if (object != null && !contains(object)) {
            subscribers.add(object);
        }
    }

    public void unregister(Object object) {
        for (Object o : subscribers) {
            if (o == object) {
                subscribers.remove(o);
            }
        }
    }

    public void post(final Object event) {
        if (event == null) {
            return;
        }
        synchronized (this) {
            if (mainHandler == null) {
                mainHandler = new Handler(Looper.getMainLooper());
            }
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                dispatch(event);
            }
        });
    }

    private boolean contains(Object object) {
        for (Object o : subscribers) {
            if (o == object) {
                return true;
            }
        }
        return false;
    }

    private void dispatch(Object event) {
        for (Object subscriber : subscribers) {
            for (Method method : subscribeMethods(subscriber.getClass())) {
                // A subscriber unregistered by an earlier receiver of the same event gets nothing.
                if (method.getParameterTypes()[0].isInstance(event) && contains(subscriber)) {
                    invoke(subscriber, method, event);
                }
            }
        }
    }

    private static List<Method> subscribeMethods(Class<?> cls) {
        List<Method> methods = new ArrayList<>();
        Set<String> seen = new HashSet<>();
        for (Class<?> c = cls; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                // An overridden subscriber is called once, through the subclass's method.
                if (m.isAnnotationPresent(Subscribe.class) && m.getParameterTypes().length == 1
                        && !m.isBridge() && seen.add(m.getName() + m.getParameterTypes()[0].getName())) {
                    methods.add(m);
                }
            }
        }
        return methods;
    }

    private static void invoke(Object subscriber, Method method, Object event) {
        try {
            method.setAccessible(true);
            method.invoke(subscriber, event);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new RuntimeException(cause);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }
}

