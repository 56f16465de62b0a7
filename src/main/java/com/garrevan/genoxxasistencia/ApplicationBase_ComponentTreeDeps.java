/*
 * An empty final class with no members, state or behavior of its own.
 */
package com.garrevan.genoxxasistencia;

final public class ApplicationBase_ComponentTreeDeps {
}
