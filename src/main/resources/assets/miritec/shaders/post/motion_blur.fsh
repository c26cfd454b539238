#version 150

uniform sampler2D InSampler;
uniform sampler2D DepthSampler;
uniform mat4 PrevViewProjMat;
uniform vec3 CameraMotion;
uniform float BlurAmount;

in vec2 texCoord;
in mat4 inverseViewProj;

out vec4 fragColor;

const int SAMPLES = 8;

void main() {
    // Where this pixel's point of the world was on the screen in the previous frame: the point
    // relative to the camera, moved by the camera's motion, seen through the previous view.
    float depth = texture(DepthSampler, texCoord).r;
    vec4 point = inverseViewProj * vec4(vec3(texCoord, depth) * 2.0 - 1.0, 1.0);
    vec4 previous = PrevViewProjMat * vec4(point.xyz / point.w + CameraMotion, 1.0);
    vec2 motion = (texCoord - (previous.xy / previous.w * 0.5 + 0.5)) * BlurAmount;

    // The colour is averaged along the motion, back towards where the point was.
    vec4 color = vec4(0.0);
    for (int i = 0; i < SAMPLES; i++) {
        color += texture(InSampler, texCoord - motion * (float(i) / float(SAMPLES - 1)));
    }
    fragColor = color / float(SAMPLES);
}
