#ifdef GL_ES
precision mediump float;
#endif
varying vec4 v_color;
varying vec2 v_texCoords;
uniform sampler2D u_texture;

// The jigsaw board: the picture's shape in one pale colour.
void main() {
    float a = texture2D(u_texture, v_texCoords).a;
    gl_FragColor = vec4(0.93, 0.93, 0.88, a * v_color.a);
}
