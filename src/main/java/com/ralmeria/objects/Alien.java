/*
 * A single board piece as a scene2d actor: queued actions move and scale the actor, while a
 * separately held animated sprite does the drawing. Each frame the owner calls update, which
 * copies the actor's position and scale onto the sprite, and then calls draw. The grid cell, the
 * type and the bomb and explosion flags are kept here for the board logic to set and read. The
 * Animate methods queue actions and report completion through the flags b and b2.
 */
package com.ralmeria.objects;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import net.dermetfan.gdx.graphics.g2d.AnimatedSprite;

import java.util.Random;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.color;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.moveTo;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.parallel;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.scaleTo;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;

public class Alien extends Actor{
    //Vetor de texturas
    public boolean b = false;
    /**
     * b2 is set true by the drop animations, and nothing in this class clears it; b, above, is set
     * by the swap end steps and cleared by the respawns.
     */
    public boolean b2 = false;
    TextureRegion[] text;

    //flags
    private boolean canPlay = false;
    private boolean setDestroyed = false;
    private boolean isBombHorizontal = false;
    private boolean isBombVertical = false;
    private boolean isBombMulti = false;
    private boolean canExplode = false;
    private boolean canExplodeV = false;
    private boolean canExplodeM = false;
    private boolean removedBomb = false;
    private boolean canMove = false;
    private boolean isTutorial = false;
    private boolean isNewBomb = false;
    //Animation
    private Animation power;
    private AnimatedSprite player;

    //Tipo//Tipo passado
    private Tipos type;
    private Tipos lastType;
    private TiposBomba typeBomb;
    //Posição
    private int column,row;

    /**
     * Places the actor at its grid cell with x = c*98+20 and y = r*90+225, so cell (2,3) sits at
     * (216,495). Scale starts at 0 so that AnimateIntro or a respawn grows the piece into view.
     */
    public Alien(TextureRegion[] frames, Stage stage, Vector2 size, int c, int r, Tipos tipo) {
        column = c;
        row = r;
        text = frames;
        type = tipo;
        typeBomb = TiposBomba.Normal;
        //Inicialização
        setPosition(c*98+20,r*90+225);
        setOrigin(size.x/2, size.y/2);
        setScale(0);
        setHeight(size.y);
        setWidth(size.x);

        //Animator
        power = new Animation(0.04f, text);
        power.setPlayMode(Animation.PlayMode.LOOP_PINGPONG);
        player= new AnimatedSprite(power);
        player.setPosition(c*98+20,r*90+225);
        player.setSize(90,90);
        player.setAutoUpdate(false);
        player.pause();
        stage.addActor(this);
    }
    /**
     * Must run every frame because auto update is off: it advances the sprite only by the given
     * delta and mirrors the actor's action-driven position and scale onto it. The origin is
     * centred so that scaling shrinks toward the middle.
     */
    public void update(float delta) {

        player.update(delta);
        player.setPosition(getX(), getY());
        player.setOriginCenter();
        player.setScale(getScaleX(), getScaleY());
    }

    public void setTypeBomb(TiposBomba typeBomb) {
        this.typeBomb = typeBomb;
    }
    public TiposBomba getTypeBomb() {
        return typeBomb;
    }

    public boolean isNewBomb() {
        return isNewBomb;
    }
    public void setIsNewBomb(boolean isNewBomb) {
        this.isNewBomb = isNewBomb;
    }

    public boolean isRemovedBomb() {
        return removedBomb;
    }

    public void setRemovedBomb(boolean removedBomb) {
        this.removedBomb = removedBomb;
    }

    public void setCanExplodeV(boolean canExplodeV){

        this.canExplodeV = canExplodeV;
    }
    public boolean isCanExplodeV(){

       return canExplodeV;
   }
    //É possivel explodir.
    public boolean isCanExplode(){

        return canExplode;
    }
    //Multipla de super
    public boolean isBombMulti() {
        return isBombMulti;
    }
    //Variavel de explosão multipla
    public boolean isCanExplodeM() {
        return canExplodeM;
    }
    public void setCanExplodeM(boolean canExplodeM) {
        this.canExplodeM = canExplodeM;
    }

    public void setIsBombMulti(boolean isBombMulti) {
        this.isBombMulti = isBombMulti;
    }
    //Se pode mover
    public boolean isCanMove() {
        return canMove;
    }

    public boolean isTutorial() {
        return isTutorial;
    }

    public void setIsTutorial(boolean isTutorial) {
        this.isTutorial = isTutorial;
    }

    //Atualiza se pode mover ou não
    public void setCanMove(boolean canMove) {
        this.canMove = canMove;
    }
    //atualiza se pode explodir ou não
    public void setCanExplode(boolean canExplode) {
        this.canExplode = canExplode;
    }
    //é uma bomba que já foi destruida
    public boolean isSetDestroyed() {
        return setDestroyed;
    }
    //função que atualiza as bombas destruidas
    public void setSetDestroyed(boolean setDestroyed) {
        this.setDestroyed = setDestroyed;
    }
    //Posição
    public int Row(){

        return row;
    }
    //Atualiza row e column
    public void setRow(int x){
        // Changes only the stored cell; the actor does not move until a respawn uses the new row
        // and column.
        this.row = x;
    }
    public void setColumn(int x){
        this.column = x;
    }

    //Atualiza ultimo tipo
    public void setLastType(Tipos x){
        this.lastType = x;
    }
    public Tipos getLastType(){
        return lastType;
    }

    //Atualiza tipo
    public void setType(Tipos x){
        this.type = x;
    }
    //Pega coluna
    public int Column(){

        return column;
    }
    //Pega tipo
    public Tipos Type(){
        return type;
    }
    //Vetor de posição especifica no mapa
    public Vector2 getPos(float x, float y){

        // Hit test in stage coordinates: a point strictly inside the box yields (column,row), and
        // any other point, including one on the edge, yields (-10,-10).
        if(x>getX()&& x< getX()+ getWidth() && y>getY() && y<getY()+getHeight()){
            return new Vector2(column,row);
        }else{
            return new Vector2(-10,-10);
        }

    }
    //Checa se tipo é vivo
    public boolean isAlive(){
        //Vida é uma relação de tipo.
        if((type==Tipos.Nulo)||(type==Tipos.Remo)||type==Tipos.Eliminado|| type ==Tipos.Transparent){
            // Nulo, Remo, Eliminado and Transparent count as dead; every other type, Block and
            // Bomba included, counts as alive.
            return false;
        }
        else {

            return true;
        }
    }
    //Posição
    public Vector2 Posicao(){
        return new Vector2(getX(),getY());
    }
    /**
     * True while any action is still queued, so callers can wait for a move or scale to finish; a
     * forever action such as AnimatedTip keeps it true.
     */
    public boolean isActions(){
        return (getActions().size>0);
    }
    //Evento de click (testes)
    public void click(){
        addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                AnimateSelect(); // dont forget to return true
                return true;
            }});
    }
    //Testa se é bomb Horizontal
    public boolean isBombHorizontal() {
        return isBombHorizontal;
    }
    //Testa se é bomb Vertical
    public boolean isBombVertical() {
        return isBombVertical;
    }
    public void setIsBombHorizontal(boolean isBombHorizontal) {
        this.isBombHorizontal = isBombHorizontal;
    }
    public void setIsBombVertical(boolean isBombVertical) {
        this.isBombVertical = isBombVertical;
    }
    //Atualiza a textura e proporções
    public void swapTexture(TextureRegion[] frames){
        // A new Animation with the same 0.04 s pingpong timing is built from the frames, and the
        // sprite's playing state is left as it was.
        text = frames;
        power = new Animation(0.04f, text);
        power.setPlayMode(Animation.PlayMode.LOOP_PINGPONG);
        player.setAnimation(power);
        // The sprite only takes a frame in update while it plays, so the new frame is set here.
        player.setRegion((TextureRegion) power.getKeyFrame(player.getTime()));
        player.setOriginCenter();
        player.setAutoUpdate(false);
        if(!player.isPlaying()){player.pause();}

    }
    //Esta animado
    public boolean isAnimated(){
        return player.isPlaying();
    }
    //Inicia animação
    public void play(){
        if(!player.isPlaying()) {
            player.play();
        }
    }
    public void pause(){
        player.setPlaying(false);
    }

    //Desenhando, ATENÇÃO APENAS ALIENS VIVOS
    public void draw(SpriteBatch batch){
        //animador
        player.draw(batch);
    }

//Animações
    //Animação de iniciação
    public void AnimateIntro(){
        // Grows from scale 0 to 1 with a swing ease over a random 0.22 to 1.15 s, so pieces pop in
        // at staggered times.
        addAction(parallel(
                Actions.scaleTo(1, 1, randomFloat(0.22f, 1.15f), Interpolation.swing),
                Actions.fadeIn(randomFloat(0.22f, 0.4f))));

    }
    /**
     * Slides to (x,y) in 0.2 s. The value returned is b as it stands when the action is queued,
     * because the run step sets b only when the slide ends; callers therefore read b later to
     * learn of completion.
     */
    public boolean AnimateSwap(float x , float y){
        addAction(Actions.sequence(Actions.moveTo(x,y,0.2f),Actions.run(new Runnable() {
            public void run() {
                b = true;
            }})));
        return b;
    }
    public boolean AnimateSwap2(float x , float y){
        // Shrinks to nothing, moves while invisible and grows back, taking 0.6 s in all, then sets
        // b.
        addAction(Actions.sequence(
                scaleTo(0,0,0.2f),
                Actions.moveTo(x,y,0.2f),
                scaleTo(1,1,0.2f),
                Actions.run(new Runnable() {
            public void run() {
                b = true;
            }})));
        return b;
    }
    public boolean AnimateSwap3(float x , float y){
        addAction(Actions.sequence(Actions.moveTo(x,y,0.5f),Actions.run(new Runnable() {
            public void run() {
                b = true;
            }})));
        return b;
    }
    //Animação falha.
    public boolean AnimateSwapFailed(float x1 , float y1,float x2, float y2){
        // Moves out to (x1,y1) and back to (x2,y2), 0.2 s each, before setting b.
        addAction(Actions.sequence(Actions.moveTo(x1,y1,0.2f),Actions.moveTo(x2,y2,0.2f),Actions.run(new Runnable() {
            public void run() {
                b = true;
            }})));
        return b;
    }
    public void AnimateSelect(){
        System.out.print(""+type);
        addAction(Actions.sequence(Actions.scaleTo(0.8f, 0.8f, 0.2f),scaleTo(1,1, 0.2f)));
    }
    public void AnimatedTip(){
        // A slower 1 s pulse repeated forever, so isActions stays true until the actions are
        // cleared.
        addAction(Actions.forever(Actions.sequence(Actions.scaleTo(0.8f, 0.8f, 0.5f),scaleTo(1,1, 0.5f))));
    }
//Animação de respawn
    public void AnimateRespawn(){
        // Drop time grows with the row as 0.0075*(row+1), so row 0 takes 0.0075 s and row 7 takes
        // 0.06 s.
        float tempo = 0.0075f*(row+1);
        // Instant jump to y=855 above the grid; because it is added first, it completes within the
        // same act before the drop begins, so the drop starts from there.
        addAction(sequence(moveTo(column*98+20,855)));
        addAction(parallel(
                scaleTo(1, 1,tempo,Interpolation.elastic),
                Actions.moveTo(column*98+20,row*90+225, tempo, Interpolation.circleOut) ));
        b = false;
    }
    //Respawn de bombas
    public void AnimateRespawnBomb(){
        // Grows back in place over 0.4 s without moving.
        addAction(parallel(
                scaleTo(1, 1,0.4f,Interpolation.elastic)));
        b = false;
    }
    //Animação de variação de respawn
    public void AnimateRespawn2(){
        // A faster variant: 0.001*(row+1), for example 0.008 s for row 7.
        float tempo = 0.001f*(row+1);
        addAction(sequence(moveTo(column*98+20,855)));
        addAction(parallel(
                scaleTo(1, 1,tempo,Interpolation.elastic),
                Actions.moveTo(column*98+20,row*90+225, tempo, Interpolation.circleOut) ));
        b = false;
    }
    //Animação de descida após destruição de aliens.
    public boolean AnimateDrop(float x , float y){
        // A 0.08 s bounce-out fall that sets b2 when it ends; as with b, the returned value is
        // read before the action runs.
        addAction(Actions.sequence(Actions.moveTo(x,y,0.08f,Interpolation.bounceOut),Actions.run(new Runnable() {
            public void run() {
                b2 = true;
            }})));
        return b2;
    }
    //Animação de descida após destruir bombas.
    public boolean AnimateDrop2(float x , float y){
        addAction(Actions.sequence(Actions.moveTo(x,y,0.01f,Interpolation.bounce),Actions.run(new Runnable() {
            public void run() {
                b2 = true;
            }})));
        return b2;
    }

    public void Highlight(){
        addAction(color(Color.DARK_GRAY,1));
    }
    //Animação de remover alien.
    public void AnimateRemove(){

        // Inside parallel every child starts on the first act, so the delay holds nothing back.
        // The run step therefore sets Nulo and pauses the sprite at once, while the fade and the
        // 0.3 s shrink still play out.
        addAction(parallel(
                Actions.delay(0.1f),
                Actions.fadeOut(0.15f),
                scaleTo(0,0,0.3f,Interpolation.exp5),
                Actions.run(new Runnable() {
            public void run() {
                type= Tipos.Nulo;
                setIsNewBomb(false);
                player.pause();
            }})));

    }
    //Animação de remover bomba (varia)
    public void AnimateRemove2(){
        // Here the steps run in sequence: a 0.05 s wait, a 0.18 s fade and shrink, then a 0.4 s
        // wait, so type turns Nulo only after about 0.63 s and isNewBomb is left unchanged.
        addAction(sequence(Actions.delay(0.05f),parallel(
                Actions.fadeOut(0.15f),
                scaleTo(0,0,0.18f,Interpolation.elastic)),Actions.delay(0.4f),
                Actions.run(new Runnable() {
                    public void run() {
                        type= Tipos.Nulo;
                        player.pause();
                    }})));

    }
    //auxiliar,
    public static float randomFloat(float min, float max) {

        // Returns a value in [min, max), because nextFloat lies in [0,1); for 0.22 and 1.15, a
        // draw of 0.5 gives 0.685.
        Random rand = new Random();

        return rand.nextFloat()*(max-min) + min;

    }
    public enum TiposBomba{
        Normal,
        Horizontal,
        Vertical,
        Cruz;
    }
    public enum Tipos{
        Super,
        Monster,
        Transparent,
        Azul,
        Vermelho,
        Amarelo,
        Rosa,
        Laranja,
        Verde,

        Nulo,
        Block,
        Remo,
        Eliminado,
        Bomba;
    }


}
