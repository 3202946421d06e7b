/*
 * Unlike Forge, a cancelled event never reaches any later handler, since neither this bus nor its
 * annotation has receiveCanceled.
 */
package net.minecraftforge.eventbus.api;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Consumer;

import net.jodah.typetools.TypeResolver;

/**
 * Stand-in for Forge's event bus (not served): handlers from {@code @SubscribeEvent} methods of an
 * object or class, or typed consumers; {@code post} calls those of the event's type, in priority
 * order, until one cancels.
 */
public interface IEventBus {
    void register(Object target);

    <T extends Event> void addListener(Consumer<T> listener);

    /** True when a handler cancelled the event. */
    boolean post(Event event);

    /** The bus itself. */
    final class Bus implements IEventBus {
        private record Handler(Class<?> type, EventPriority priority, Consumer<Event> call) { }
        private final List<Handler> handlers = new ArrayList<>();

        @Override
        public void register(Object target) {
            boolean statics = target instanceof Class;
            for (Method m : (statics ? (Class<?>) target : target.getClass()).getMethods()) {
                SubscribeEvent s = m.getAnnotation(SubscribeEvent.class);
                if (s != null && Modifier.isStatic(m.getModifiers()) == statics) {
                    add(m.getParameterTypes()[0], s.priority(), e -> {
                        try {
                            m.invoke(statics ? null : target, e);
                        } catch (ReflectiveOperationException ex) {
                            throw new IllegalStateException(ex);
                        }
                    });
                }
            }
        }

        @Override
        @SuppressWarnings("unchecked")
        public <T extends Event> void addListener(Consumer<T> listener) {
            // Always NORMAL priority here; Forge also has overloads taking a priority and a
            // receiveCanceled flag.
            add(TypeResolver.resolveRawArgument(Consumer.class, listener.getClass()), EventPriority.NORMAL,
                    e -> listener.accept((T) e));
        }

        private void add(Class<?> type, EventPriority priority, Consumer<Event> call) {
            handlers.add(new Handler(type, priority, call));
            handlers.sort(Comparator.comparing(Handler::priority));
        }

        @Override
        public boolean post(Event event) {
            for (Handler h : List.copyOf(handlers)) {
                if (h.type.isInstance(event) && !event.isCanceled()) { h.call.accept(event); }
            }
            return event.isCanceled();
        }
    }
}
