// Stand-in for the crash-reporting kit: it collects and sends nothing.
package b.b.a;

public class a_2 {
}
