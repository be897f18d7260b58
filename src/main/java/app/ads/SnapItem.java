/*
 * Holds one saved snap's three strings, set once at construction and read directly through public
 * fields by the snap list adapter.
 */
package app.ads;

/**
 * One saved snap: its answer as text, and the URLs of its equation and graph pictures.
 */
public final class SnapItem {
    public final String answer;
    public final String equation;
    public final String graph;

    public SnapItem(String answer, String equation, String graph) {
        this.answer = answer;
        this.equation = equation;
        this.graph = graph;
    }
}
