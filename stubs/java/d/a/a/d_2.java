// Stand-in: Fotoapparat's focus modes; each nested class has one instance.
package d.a.a;

public abstract class d_2 {
    public static final class a extends d_2 {
        public static final a o = new a();
    }

    public static final class b extends d_2 {
        public static final b o = new b();
    }
}
