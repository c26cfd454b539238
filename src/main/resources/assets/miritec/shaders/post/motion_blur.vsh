#version 150

in vec4 Position;

uniform mat4 ProjMat;
uniform vec2 OutSize;
uniform mat4 ViewProjMat;

out vec2 texCoord;
out mat4 inverseViewProj;

void main() {
    // Position is the corner of the screen quad, from 0 to 1.
    gl_Position = vec4((ProjMat * vec4(Position.xy * OutSize, 0.0, 1.0)).xy, 0.0, 1.0);
    texCoord = Position.xy;
    inverseViewProj = inverse(ViewProjMat);
}
