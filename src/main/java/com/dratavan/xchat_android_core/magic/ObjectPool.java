package com.dratavan.xchat_android_core.magic;

import java.util.LinkedList;

/**
 * A pool of reusable objects: borrowObject hands out an idle one or makes a new one with
 * createObject; returnObject puts it back; shutdown drops the idle ones.
 */
public abstract class ObjectPool {

    private final LinkedList<Object> idle = new LinkedList<>();
    private boolean shutdown;

    protected abstract Object createObject();

    public synchronized Object borrowObject() {
        if (!idle.isEmpty()) {
            return idle.removeFirst();
        }
        return createObject();
    }

    public synchronized void returnObject(Object object) {
        if (object != null && !shutdown && !idle.contains(object)) {
            idle.addLast(object);
        }
    }

    public synchronized void shutdown() {
        shutdown = true;
        idle.clear();
    }
}
