// Part of the stand-in for Minecraft/Forge: a small reflective event bus.
package net.minecraftforge.eventbus;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.GenericEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus implements IEventBus {
	private final List<Listener> listeners = new CopyOnWriteArrayList<>();

	@Override
	public void register(Object target) {
		boolean statics = target instanceof Class;
		for (Class<?> c = statics ? (Class<?>) target : target.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
			for (Method m : c.getDeclaredMethods()) {
				SubscribeEvent sub = m.getAnnotation(SubscribeEvent.class);
				// A @SubscribeEvent method without exactly one parameter is skipped silently here,
				// whereas Forge's event bus throws IllegalArgumentException when registering it.
				if (sub == null || Modifier.isStatic(m.getModifiers()) != statics || m.getParameterCount() != 1)
					continue;
				m.setAccessible(true);
				listeners.add(new Listener(target, m, sub));
			}
			if (statics)
				break;
		}
	}

	@Override
	public void unregister(Object target) {
		listeners.removeIf(l -> l.owner == target);
	}

	@Override
	public boolean post(Event event) {
		List<Listener> matching = new ArrayList<>();
		for (Listener l : listeners)
			if (l.accepts(event))
				matching.add(l);
		matching.sort(Comparator.comparing(l -> l.sub.priority()));
		for (Listener l : matching) {
			if (event.isCanceled() && !l.sub.receiveCanceled())
				continue;
			try {
				l.method.invoke(l.owner instanceof Class ? null : l.owner, event);
			} catch (ReflectiveOperationException e) {
				Throwable cause = e.getCause() != null ? e.getCause() : e;
				if (cause instanceof RuntimeException)
					throw (RuntimeException) cause;
				if (cause instanceof Error)
					throw (Error) cause;
				throw new RuntimeException(cause);
			}
		}
		return event.isCanceled();
	}

	private static final class Listener {
		final Object owner;
		final Method method;
		final SubscribeEvent sub;
		final Class<?> eventType;
		final Class<?> genericType;

		Listener(Object owner, Method method, SubscribeEvent sub) {
			this.owner = owner;
			this.method = method;
			this.sub = sub;
			this.eventType = method.getParameterTypes()[0];
			Type param = method.getGenericParameterTypes()[0];
			Class<?> generic = null;
			if (param instanceof ParameterizedType && GenericEvent.class.isAssignableFrom(eventType)) {
				Type arg = ((ParameterizedType) param).getActualTypeArguments()[0];
				if (arg instanceof ParameterizedType)
					arg = ((ParameterizedType) arg).getRawType();
				if (arg instanceof Class)
					generic = (Class<?>) arg;
			}
			this.genericType = generic;
		}

		boolean accepts(Event event) {
			if (!eventType.isInstance(event))
				return false;
			return genericType == null || ((GenericEvent<?>) event).getGenericType() == genericType;
		}
	}
}
