// Stand-in for Forge's IEventBus and its implementation.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.*;
import java.util.*;

public class IEventBus {
    private record Listener(Object owner, Method method) {}

    private final List<Listener> listeners = new ArrayList<>();

    // A class gives its static listeners, an object its instance ones
    public void register(Object target) {
        boolean isClass = target instanceof Class;
        for (Method method : (isClass ? (Class<?>) target : target.getClass()).getDeclaredMethods()) {
            if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers()) == isClass) {
                listeners.add(new Listener(isClass ? null : target, method));
            }
        }
    }

    // Returns true when cancelled
    public boolean post(Event event) {
        for (Listener listener : List.copyOf(listeners)) {
            try {
                // Every matching listener runs here even after a cancel, while in Forge listeners
                // skip cancelled events unless they ask to receive them.
                if (listener.method.getParameterTypes()[0].isInstance(event)) listener.method.invoke(listener.owner, event);
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e);
            }
        }
        return event.isCanceled();
    }
}
