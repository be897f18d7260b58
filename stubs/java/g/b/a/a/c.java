// Stand-in: Play Billing's client under its short name; g.b.a.a.d_2 holds the behaviour.
package g.b.a.a;

public abstract class c {
}
