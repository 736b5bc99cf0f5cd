#ifdef GL_ES
precision mediump float;
#endif
varying vec4 v_color;
varying vec2 v_texCoords;
uniform sampler2D u_texture;

// Line art: white turns see-through, so the paint below shows.
void main() {
    vec4 c = v_color * texture2D(u_texture, v_texCoords);
    if (min(c.r, min(c.g, c.b)) > 0.9) c.a = 0.0;
    gl_FragColor = c;
}
