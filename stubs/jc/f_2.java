// Stand-in for an event handler of Firebase's event bus (obfuscated jc.f_2).
package jc;

public interface f_2 {

    void a(Object event);
}
