// Stand-in: AndroidX Lifecycle's LifecycleOwner under its short name.
package j.o;

public interface i_2 {
}
