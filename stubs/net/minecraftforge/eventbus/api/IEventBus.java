// Stand-in for Forge's event bus.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.event.RegistryEvent;

public class IEventBus {
    private final List<Object> listeners = new ArrayList<>();

    public void register(Object listener) {
        listeners.add(listener);
    }

    public void post(Event event) throws ReflectiveOperationException {
        for (Object listener : listeners) {
            // Only the instance's public methods are scanned, so a Class passed to register has
            // none of its static handlers found, unlike Forge's bus.
            for (Method method : listener.getClass().getMethods()) {
                if (method.isAnnotationPresent(SubscribeEvent.class) && method.getParameterCount() == 1
                        && method.getParameterTypes()[0].isInstance(event) && takes(method, event)) {
                    method.invoke(listener, event);
                }
            }
        }
    }

    private static boolean takes(Method method, Event event) {
        if (!(event instanceof RegistryEvent.Register)) return true;
        Type type = ((ParameterizedType) method.getGenericParameterTypes()[0]).getActualTypeArguments()[0];
        if (type instanceof ParameterizedType) type = ((ParameterizedType) type).getRawType();
        return type == ((RegistryEvent.Register<?>) event).type;
    }
}
