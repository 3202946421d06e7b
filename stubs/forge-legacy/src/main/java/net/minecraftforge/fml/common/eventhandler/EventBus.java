package net.minecraftforge.fml.common.eventhandler;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for FML's event bus of 1.7.10 and 1.12.2: {@code register} finds the object's methods
 * marked with either version's SubscribeEvent, and {@code post} calls those whose parameter type
 * matches the event, until one cancels it.
 */
public class EventBus {
    private final List<Object[]> handlers = new ArrayList<>();

    public void register(Object target) {
        for (Method m : target.getClass().getMethods()) {
            for (Annotation a : m.getAnnotations()) {
                if (a.annotationType().getSimpleName().equals("SubscribeEvent")) {
                    handlers.add(new Object[] {target, m});
                }
            }
        }
    }

    /** True when a handler cancelled the event. */
    public boolean post(Event event) {
        for (Object[] h : new ArrayList<>(handlers)) {
            Method m = (Method) h[1];
            if (m.getParameterTypes()[0].isInstance(event) && !event.isCanceled()) {
                try {
                    m.invoke(h[0], event);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return event.isCanceled();
    }
}
