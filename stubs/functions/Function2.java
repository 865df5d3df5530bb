// Stand-in for kotlin.jvm.functions.Function2 under the name R8 gave it in the Compose internals (not served) that R8
// merged into app.async.CallbackDispatcher: the real interface.
package functions;

public interface Function2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
