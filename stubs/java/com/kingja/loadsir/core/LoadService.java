// Stand-in for LoadSir's LoadService, not the real library: the code only declares fields of this
// type and never registers a service.
package com.kingja.loadsir.core;

public class LoadService<T> {
}
