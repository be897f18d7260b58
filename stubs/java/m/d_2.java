// Stand-in: OkHttp's Call type under its short name.
package m;

public interface d_2 {
}
