/*
 * Runs a list of particle effects as one actor that never takes touch input. act advances each
 * effect and drops it once it is complete, and draw renders the rest with the stage batch.
 */
package com.pellalia.jigsaw;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;

import java.util.ArrayList;

public class ParticleActor extends Actor {

    ArrayList<ParticleEffect> particleEffects;

    public ParticleActor() {
        particleEffects = new ArrayList<>();
        setTouchable(Touchable.disabled);
    }

    @Override
    public void act(float delta) {
        super.act(delta);

        // Walking backwards lets an element be removed by index without skipping the next one.
        for (int i = particleEffects.size() - 1; i >= 0; i--) {
            if (particleEffects.get(i).isComplete()) {
                particleEffects.remove(i);
            } else {
                particleEffects.get(i).update(delta);
            }
        }
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        super.draw(batch, parentAlpha);

        for (int i = particleEffects.size() - 1; i >= 0; i--) {
            particleEffects.get(i).draw(batch);
        }
    }

    public void addParticle(ParticleEffect particle) {
        particleEffects.add(particle);
    }

    public void removeEffect(ParticleEffect particleEffect){
        // The effect stays in the list until isComplete reports true, and then act removes it.
        particleEffect.setDuration(0);
    }

    @Override
    public boolean remove() {
        for (int i = particleEffects.size() - 1; i >= 0; i--) {
            particleEffects.remove(i);
        }
        return super.remove();
    }
}
