// Stand-in for the device's OpenGL ES (libGDX's GL20 and Android's GL10) on the test host: it draws nothing,
// hands out ids, reports shaders compiled and programs linked, and answers 0/false/"" to the rest.
package com.dordario.host;

import com.badlogic.gdx.graphics.GL20;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.IntBuffer;

import javax.microedition.khronos.opengles.GL10;

public final class GLStandIn implements InvocationHandler {
    public static final String VERSION = "OpenGL ES 2.0 stand-in";
    private int lastId;

    /** One object that is both a GL20 and a GL10. */
    public static Object create() {
        return Proxy.newProxyInstance(GLStandIn.class.getClassLoader(),
                new Class<?>[]{GL20.class, GL10.class}, new GLStandIn());
    }

    @Override
    public synchronized Object invoke(Object proxy, Method method, Object[] args) {
        String name = method.getName();
        if (method.getDeclaringClass() == Object.class) {
            return name.equals("equals") ? proxy == args[0]
                    : name.equals("hashCode") ? (Object) System.identityHashCode(proxy) : VERSION;
        }
        if (name.startsWith("glGen") || name.equals("glCreateShader") || name.equals("glCreateProgram")) {
            if (args == null || args.length < 2) return ++lastId;
            for (int i = 0; i < (Integer) args[0]; i++) put(args, 1, ++lastId, i);
            return null;
        }
        switch (name) {
            case "glGetShaderiv":
            case "glGetProgramiv":
                int pname = (Integer) args[1];
                // Always reports compiled or linked, where real GL reports the true status.
                put(args, 2, pname == GL20.GL_COMPILE_STATUS || pname == GL20.GL_LINK_STATUS ? 1 : 0, 0);
                return null;
            case "glGetIntegerv":
                // A fixed 4096 max texture size, not the device's; other queries write 0.
                put(args, 1, (Integer) args[0] == GL20.GL_MAX_TEXTURE_SIZE ? 4096 : 0, 0);
                return null;
            case "glCheckFramebufferStatus":
                return GL20.GL_FRAMEBUFFER_COMPLETE;
            case "glGetString":
                return VERSION;
        }
        Class<?> type = method.getReturnType();
        return type == int.class ? (Object) 0 : type == boolean.class ? (Object) false : type == String.class ? "" : null;
    }

    /** Writes value at index i of the IntBuffer args[at] (from its position) or the int[] args[at] (from its offset). */
    private static void put(Object[] args, int at, int value, int i) {
        if (args[at] instanceof IntBuffer) {
            IntBuffer buffer = (IntBuffer) args[at];
            buffer.put(buffer.position() + i, value);
        } else if (args[at] instanceof int[]) {
            ((int[]) args[at])[(Integer) args[at + 1] + i] = value;
        }
    }
}
