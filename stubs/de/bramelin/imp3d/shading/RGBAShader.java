// Stand-in for the host platform's type.
package de.bramelin.imp3d.shading;

public record RGBAShader(float r, float g, float b) implements Shader {
}
