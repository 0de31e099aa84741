// Stand-in for the host platform's type.
package de.bramelin.imp3d.shading;

public interface Shader {
}
