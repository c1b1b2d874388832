// Stand-in for the R8-renamed deferred action C3.f_2 of Play services' DeferredLifecycleHelper.
package C3;

public interface f_2 {
    void zab();
}
