// Stand-in for the Play services ads signal-generation request context (R8-renamed), which is not served here.
package signals;

public class SignalContext {
}
