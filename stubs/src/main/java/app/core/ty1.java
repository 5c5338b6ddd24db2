package app.core;

/**
 * Stands in for Compose material3's TextFieldColors under an obfuscated name: 43 colours in
 * upstream order. a-d text, e-h container, i cursor, j error cursor, k the selection colours,
 * l-o border, then four each (focused, unfocused, disabled, error) for the leading icon (p-s),
 * trailing icon (t-w), label (x-A), placeholder (B-E), supporting text (F-I), prefix (J-M) and
 * suffix (N-Q). Colours are packed Color values. a(...) is copy: an unspecified colour (or a null
 * selection) keeps this one's.
 */
public final class ty1 {
    public final long a, b, c, d, e, f, g, h, i, j;
    public final b12 k;
    public final long l, m, n, o, p, q, r, s, t, u, v, w, x, y, z, A, B, C, D, E, F, G, H, I, J, K, L, M, N,
            O, P, Q;

    public ty1(long a, long b, long c, long d, long e, long f, long g, long h, long i, long j, b12 k, long l,
            long m, long n, long o, long p, long q, long r, long s, long t, long u, long v, long w, long x,
            long y, long z, long A, long B, long C, long D, long E, long F, long G, long H, long I, long J,
            long K, long L, long M, long N, long O, long P, long Q) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
        this.n = n;
        this.o = o;
        this.p = p;
        this.q = q;
        this.r = r;
        this.s = s;
        this.t = t;
        this.u = u;
        this.v = v;
        this.w = w;
        this.x = x;
        this.y = y;
        this.z = z;
        this.A = A;
        this.B = B;
        this.C = C;
        this.D = D;
        this.E = E;
        this.F = F;
        this.G = G;
        this.H = H;
        this.I = I;
        this.J = J;
        this.K = K;
        this.L = L;
        this.M = M;
        this.N = N;
        this.O = O;
        this.P = P;
        this.Q = Q;
    }

    public ty1 a(long a, long b, long c, long d, long e, long f, long g, long h, long i, long j, b12 k,
            long l, long m, long n, long o, long p, long q, long r, long s, long t, long u, long v, long w,
            long x, long y, long z, long A, long B, long C, long D, long E, long F, long G, long H, long I,
            long J, long K, long L, long M, long N, long O, long P, long Q) {
        return new ty1(or(a, this.a), or(b, this.b), or(c, this.c), or(d, this.d), or(e, this.e),
                or(f, this.f), or(g, this.g), or(h, this.h), or(i, this.i), or(j, this.j),
                k != null ? k : this.k, or(l, this.l), or(m, this.m), or(n, this.n), or(o, this.o),
                or(p, this.p), or(q, this.q), or(r, this.r), or(s, this.s), or(t, this.t), or(u, this.u),
                or(v, this.v), or(w, this.w), or(x, this.x), or(y, this.y), or(z, this.z), or(A, this.A),
                or(B, this.B), or(C, this.C), or(D, this.D), or(E, this.E), or(F, this.F), or(G, this.G),
                or(H, this.H), or(I, this.I), or(J, this.J), or(K, this.K), or(L, this.L), or(M, this.M),
                or(N, this.N), or(O, this.O), or(P, this.P), or(Q, this.Q));
    }

    private static long or(long color, long fallback) {
        return color != ColorValue2.UNSPECIFIED ? color : fallback;
    }
}
