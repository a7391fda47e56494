package com.ralmeria;

import static org.junit.Assert.fail;

import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import org.lwjgl.glfw.GLFW;
import org.lwjgl.glfw.GLFWCursorPosCallback;
import org.lwjgl.glfw.GLFWKeyCallback;
import org.lwjgl.glfw.GLFWMouseButtonCallback;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Graphics;
import com.ralmeria.alienheroes.AlienHeroes;
import com.ralmeria.alienheroes.desktop.DesktopLauncher;
import com.ralmeria.system.DesktopResolver;

/**
 * Starts the game once per test run as DesktopLauncher does, in a window (under Xvfb), and lets
 * tests run code on its render thread and send it mouse and key input through the window's own
 * GLFW callbacks.
 */
public final class GameHarness {

	public static AlienHeroes game;
	private static final Object lock = new Object();

	public static AlienHeroes start() {
		synchronized (lock) {
			if (game == null) {
				game = new AlienHeroes(new DesktopResolver());
				Thread t = new Thread(() -> new Lwjgl3Application(game, DesktopLauncher.config()),
						"game");
				t.setDaemon(true);
				t.start();
				waitFor("the first screen", 30, () -> game.getScreen() != null);
			}
			return game;
		}
	}

	private static boolean loaded;

	/** The game started and through loading: every asset is there for any screen. */
	public static AlienHeroes ready() {
		start();
		if (!loaded) {
			screen(com.ralmeria.screens.SelectLevelScreen.class, 90);
			loaded = true;
		}
		return game;
	}

	public static <T> T onGl(Callable<T> call) {
		AtomicReference<T> result = new AtomicReference<>();
		AtomicReference<Throwable> error = new AtomicReference<>();
		CountDownLatch done = new CountDownLatch(1);
		Gdx.app.postRunnable(() -> {
			try {
				result.set(call.call());
			} catch (Throwable e) {
				error.set(e);
			}
			done.countDown();
		});
		try {
			if (!done.await(30, TimeUnit.SECONDS)) fail("render thread did not answer");
		} catch (InterruptedException e) {
			throw new RuntimeException(e);
		}
		if (error.get() != null) throw new RuntimeException(error.get());
		return result.get();
	}

	public static void onGl(Runnable run) {
		onGl(() -> {
			run.run();
			return null;
		});
	}

	public static void waitFor(String what, double seconds, BooleanSupplier condition) {
		long end = System.currentTimeMillis() + (long) (seconds * 1000);
		while (System.currentTimeMillis() < end) {
			if (condition.getAsBoolean()) return;
			sleep(0.05);
		}
		fail("timed out waiting for " + what);
	}

	public static void sleep(double seconds) {
		try {
			Thread.sleep((long) (seconds * 1000));
		} catch (InterruptedException e) {
			throw new RuntimeException(e);
		}
	}

	/** Waits until the game shows a screen of the given class and returns it. */
	public static <T extends Screen> T screen(Class<T> type, double seconds) {
		waitFor(type.getSimpleName(), seconds, () -> type.isInstance(game.getScreen()));
		return type.cast(game.getScreen());
	}

	/** Opens a screen the way the game does: built and set on the render thread. */
	public static <T extends Screen> T open(Callable<T> build) {
		return onGl(() -> {
			T s = build.call();
			game.setScreen(s);
			return s;
		});
	}

	/** A field of the game's own objects, read as the screen holds it. */
	public static Object field(Object owner, String name) {
		try {
			java.lang.reflect.Field f = owner.getClass().getDeclaredField(name);
			f.setAccessible(true);
			return f.get(owner);
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}

	private static long window() {
		return ((Lwjgl3Graphics) Gdx.graphics).getWindow().getWindowHandle();
	}

	/** Moves the pointer to a point of the 720 x 1280 world, in window pixels. */
	private static void pointer(long w, float x, float y) {
		GLFWCursorPosCallback pos = GLFW.glfwSetCursorPosCallback(w, null);
		GLFW.glfwSetCursorPosCallback(w, pos);
		pos.invoke(w, x * Gdx.graphics.getBackBufferWidth() / 720f / backBufferScale(),
				(1280 - y) * Gdx.graphics.getBackBufferHeight() / 1280f / backBufferScale());
	}

	private static float backBufferScale() {
		return Gdx.graphics.getBackBufferWidth() / (float) Gdx.graphics.getWidth();
	}

	private static void button(long w, int action) {
		GLFWMouseButtonCallback b = GLFW.glfwSetMouseButtonCallback(w, null);
		GLFW.glfwSetMouseButtonCallback(w, b);
		b.invoke(w, GLFW.GLFW_MOUSE_BUTTON_LEFT, action, 0);
	}

	/** A tap at a point of the world: press, a few frames, release. */
	public static void tap(float x, float y) {
		onGl(() -> {
			long w = window();
			pointer(w, x, y);
			button(w, GLFW.GLFW_PRESS);
		});
		sleep(0.1);
		onGl(() -> button(window(), GLFW.GLFW_RELEASE));
		sleep(0.1);
	}

	/** A quick drag from one point of the world to another, which the gesture detector flings. */
	public static void drag(float x1, float y1, float x2, float y2) {
		drag(x1, y1, x2, y2, 4, 0.02);
	}

	/** A drag in the given number of steps, each after the given pause. */
	public static void drag(float x1, float y1, float x2, float y2, int steps, double pause) {
		onGl(() -> {
			long w = window();
			pointer(w, x1, y1);
			button(w, GLFW.GLFW_PRESS);
		});
		for (int i = 1; i <= steps; i++) {
			float f = i / (float) steps;
			sleep(pause);
			onGl(() -> pointer(window(), x1 + (x2 - x1) * f, y1 + (y2 - y1) * f));
		}
		onGl(() -> button(window(), GLFW.GLFW_RELEASE));
		sleep(0.1);
	}

	/** A key pressed and released, as a GLFW key code. */
	public static void key(int glfwKey) {
		onGl(() -> {
			long w = window();
			GLFWKeyCallback k = GLFW.glfwSetKeyCallback(w, null);
			GLFW.glfwSetKeyCallback(w, k);
			k.invoke(w, glfwKey, 0, GLFW.GLFW_PRESS, 0);
			k.invoke(w, glfwKey, 0, GLFW.GLFW_RELEASE, 0);
		});
		sleep(0.1);
	}

	private GameHarness() {
	}
}
