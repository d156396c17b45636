/*
 * Builds and draws a static, textured character model for the celestialwheel layer.
 * createBodyLayer describes a tree of named parts, each with a pose relative to its parent and a
 * list of textured cubes, on a 256 by 256 texture. The constructor then takes the built root of
 * that tree and keeps a handle on each named group by walking the same names. Drawing starts at
 * the single top part, Mahoraga, so every part below it is drawn with its parents' offsets and
 * rotations applied. No per-frame posing is done, so the rest poses set here are what appears on
 * screen.
 */
package com.welviria.celestialwheel.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

/**
 * Generic over any Entity because nothing in this class reads entity state; the type only flows
 * through to the unused parameter of the animation hook.
 */
public class ModelMahoraga<T extends Entity> extends EntityModel<T> {

    /**
     * Pairs the namespace and path celestialwheel:model_mahoraga with the layer name main, giving
     * one key for the layer that createBodyLayer defines.
     */
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("celestialwheel", "model_mahoraga"), "main");
    /**
     * Mahoraga is the only part drawn directly; every other field below is reached through it in
     * the tree, so these handles exist for reading or posing a group, not for separate drawing.
     */
    public final ModelPart Mahoraga;
    public final ModelPart Head5;
    public final ModelPart Head_sub;
    public final ModelPart Body3;
    public final ModelPart Body_sub;
    public final ModelPart RightArm3;
    public final ModelPart RightArm_sub;
    public final ModelPart LeftArm3;
    public final ModelPart LeftArm_sub;
    public final ModelPart RightLeg3;
    public final ModelPart RightLeg_sub;
    public final ModelPart RightLeg;
    public final ModelPart Leftleg3;
    public final ModelPart Leftleg_sub;
    public final ModelPart LeftLeg;

    /**
     * Every lookup here must use the same name strings that createBodyLayer registers, and each
     * child must be read from the same parent it was added to there. The chain root -> Mahoraga ->
     * RightLeg3 -> RightLeg_sub -> RightLeg mirrors that layout, so renaming a part in only one of
     * the two places breaks construction.
     */
    public ModelMahoraga(ModelPart root) {
        this.Mahoraga = root.m_171324_("Mahoraga");
        this.Head5 = Mahoraga.m_171324_("Head5");
        this.Head_sub = Head5.m_171324_("Head_sub");
        this.Body3 = Mahoraga.m_171324_("Body3");
        this.Body_sub = Body3.m_171324_("Body_sub");
        this.RightArm3 = Mahoraga.m_171324_("RightArm3");
        this.RightArm_sub = RightArm3.m_171324_("RightArm_sub");
        this.LeftArm3 = Mahoraga.m_171324_("LeftArm3");
        this.LeftArm_sub = LeftArm3.m_171324_("LeftArm_sub");
        this.RightLeg3 = Mahoraga.m_171324_("RightLeg3");
        this.RightLeg_sub = RightLeg3.m_171324_("RightLeg_sub");
        this.RightLeg = RightLeg_sub.m_171324_("RightLeg");
        // Leftleg3 and Leftleg_sub use a lower-case l while LeftLeg does not; the strings must
        // match createBodyLayer character for character.
        this.Leftleg3 = Mahoraga.m_171324_("Leftleg3");
        this.Leftleg_sub = Leftleg3.m_171324_("Leftleg_sub");
        this.LeftLeg = Leftleg_sub.m_171324_("LeftLeg");
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition meshdefinition = new MeshDefinition();
        // Parts added to this root definition are what the constructor later receives as root, so
        // Mahoraga must be created here and not nested elsewhere.
        PartDefinition partdefinition = meshdefinition.m_171576_();

        // An empty cube list makes Mahoraga a pure pivot: it holds no geometry, only the offset
        // (0, 1, 0) that every descendant inherits.
        PartDefinition Mahoraga = partdefinition.m_171599_("Mahoraga", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 1.0F, 0.0F));

        // Head5 is also an empty pivot; with Mahoraga's offset its origin lands at y = 1 - 52 =
        // -51, and Head_sub then adds no further offset.
        PartDefinition Head5 = Mahoraga.m_171599_("Head5", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, -52.0F, 2.0F));

        // Every cube in this chain uses CubeDeformation 0, so each box is drawn at exactly the
        // listed size; cube positions are relative to the Head_sub origin worked out above.
        PartDefinition Head_sub = Head5.m_171599_("Head_sub", CubeListBuilder.m_171558_().m_171514_(72, 172).m_171488_(-0.5F, -16.5F, -1.0F, 1.0F, 1.0F, 5.0F, new CubeDeformation(0.0F))
                .m_171514_(102, 37).m_171488_(-1.0F, -17.0F, 4.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
                .m_171514_(84, 172).m_171488_(-0.5F, -16.5F, -8.0F, 1.0F, 1.0F, 5.0F, new CubeDeformation(0.0F))
                .m_171514_(118, 176).m_171488_(-2.0F, -16.5F, 1.97F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(176, 117).m_171488_(-2.0F, -16.5F, -7.03F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(130, 174).m_171488_(-1.0F, -17.0F, -10.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
                .m_171514_(118, 174).m_171488_(-6.0F, -16.5F, -2.5F, 5.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(164, 117).m_171488_(1.0F, -16.5F, -2.5F, 5.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(166, 172).m_171488_(-5.0F, -16.5F, -4.0F, 1.0F, 1.0F, 4.2F, new CubeDeformation(0.0F))
                .m_171514_(32, 176).m_171488_(-8.0F, -17.0F, -3.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
                .m_171514_(102, 29).m_171488_(-1.0F, -17.0F, -3.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
                .m_171514_(144, 120).m_171488_(-5.0F, 4.0F, -11.0F, 10.0F, 1.0F, 14.0F, new CubeDeformation(0.0F))
                .m_171514_(144, 135).m_171488_(-5.0F, 2.0F, -10.0F, 10.0F, 2.0F, 13.0F, new CubeDeformation(0.0F))
                .m_171514_(96, 172).m_171488_(2.0F, 2.0F, -11.0F, 3.0F, 2.0F, 3.0F, new CubeDeformation(0.0F))
                .m_171514_(154, 172).m_171488_(-5.0F, 2.0F, -11.0F, 3.0F, 2.0F, 3.0F, new CubeDeformation(0.0F))
                .m_171514_(44, 118).m_171488_(-5.0F, -8.0F, -11.0F, 10.0F, 10.0F, 14.0F, new CubeDeformation(0.0F))
                .m_171514_(162, 39).m_171488_(-4.0F, -8.0F, 3.0F, 8.0F, 7.0F, 8.0F, new CubeDeformation(0.0F))
                .m_171514_(108, 174).m_171488_(4.0F, -16.5F, -4.0F, 1.0F, 1.0F, 4.2F, new CubeDeformation(0.0F))
                .m_171514_(64, 176).m_171488_(6.0F, -17.0F, -3.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // Each cube_r child of Head_sub uses the same pivot (1, -3, -4) and differs only in
        // rotation, so these groups exist to tilt sets of cubes that cannot be axis-aligned while
        // keeping them anchored to one point.
        Head_sub.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(38, 133).m_171488_(-2.5446F, -13.5F, -4.246F, 2.2F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(38, 131).m_171488_(-3.7014F, -13.5F, 4.9907F, 2.3F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(48, 176).m_171488_(4.1674F, -14.0F, -0.2075F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
                .m_171514_(40, 176).m_171488_(-2.9781F, -14.0F, 7.2995F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.0F, -3.0F, -4.0F, 0.0F, 0.6981F, 0.0F));

        Head_sub.m_171599_("cube_r2", CubeListBuilder.m_171558_().m_171514_(106, 118).m_171488_(-4.0434F, -13.5F, -4.4276F, 2.3F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.0F, -3.0F, -4.0F, 0.0F, 0.829F, 0.0F));

        Head_sub.m_171599_("cube_r3", CubeListBuilder.m_171558_().m_171514_(38, 135).m_171488_(-1.1874F, -13.5F, -2.9604F, 2.2F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(38, 127).m_171488_(-0.1307F, -13.5F, 6.2763F, 2.3F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.0F, -3.0F, -4.0F, 0.0F, -0.6981F, 0.0F));

        Head_sub.m_171599_("cube_r4", CubeListBuilder.m_171558_().m_171514_(170, 168).m_171488_(2.5732F, -7.7198F, -9.5921F, 5.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
                .m_171514_(128, 170).m_171488_(4.5732F, -4.2557F, -9.5921F, 5.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.0F, -3.0F, -4.0F, -0.4636F, -0.6591F, 0.6847F));

        Head_sub.m_171599_("cube_r5", CubeListBuilder.m_171558_().m_171514_(170, 164).m_171488_(0.8149F, 2.2327F, -9.5921F, 5.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
                .m_171514_(100, 168).m_171488_(3.1092F, -1.0439F, -9.5921F, 5.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.0F, -3.0F, -4.0F, 0.5208F, -0.6178F, -0.7805F));

        Head_sub.m_171599_("cube_r6", CubeListBuilder.m_171558_().m_171514_(44, 86).m_171488_(-3.906F, -3.0F, -9.6066F, 7.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
                .m_171514_(44, 78).m_171488_(-3.906F, 1.0F, -9.6066F, 7.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
                .m_171514_(104, 26).m_171488_(4.7782F, -13.5F, 0.1213F, 1.0F, 1.0F, 2.2F, new CubeDeformation(0.0F))
                .m_171514_(92, 118).m_171488_(-5.8787F, -13.5F, 1.6213F, 6.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.0F, -3.0F, -4.0F, 0.0F, -0.7854F, 0.0F));

        Head_sub.m_171599_("cube_r7", CubeListBuilder.m_171558_().m_171514_(156, 164).m_171488_(3.5156F, 1.0F, -5.7691F, 5.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
                .m_171514_(72, 149).m_171488_(3.5156F, -3.0F, -5.7691F, 5.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.0F, -3.0F, -4.0F, 0.0F, 0.5672F, 0.0F));

        Head_sub.m_171599_("cube_r8", CubeListBuilder.m_171558_().m_171514_(44, 82).m_171488_(-4.5082F, 1.0F, -11.0208F, 7.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
                .m_171514_(44, 74).m_171488_(-4.5082F, -3.0F, -11.0208F, 7.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
                .m_171514_(104, 23).m_171488_(-7.1924F, -13.5F, -1.2929F, 1.0F, 1.0F, 2.2F, new CubeDeformation(0.0F))
                .m_171514_(58, 90).m_171488_(-3.1284F, -14.0F, -7.9147F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.0F, -3.0F, -4.0F, 0.0F, 0.7854F, 0.0F));

        // The rotation here is cube_r4's with the Y and Z angles negated, giving the mirror image
        // across the model's centre plane; cube_r10 mirrors cube_r5 the same way.
        Head_sub.m_171599_("cube_r9", CubeListBuilder.m_171558_().m_171514_(114, 170).m_171488_(-8.798F, -8.4269F, -11.0063F, 5.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
                .m_171514_(156, 168).m_171488_(-10.798F, -4.9627F, -11.0063F, 5.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.0F, -3.0F, -4.0F, -0.4636F, 0.6591F, -0.6847F));

        Head_sub.m_171599_("cube_r10", CubeListBuilder.m_171558_().m_171514_(86, 168).m_171488_(-6.9733F, 3.0439F, -11.0063F, 5.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
                .m_171514_(72, 168).m_171488_(-9.2676F, -0.2327F, -11.0063F, 5.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.0F, -3.0F, -4.0F, 0.5208F, 0.6178F, 0.7805F));

        // Yaw -0.5672 is the negative of cube_r7's 0.5672, so this pair of cubes sits on the
        // opposite side; cube_r6 and cube_r8 likewise use -0.7854 and 0.7854 radians.
        Head_sub.m_171599_("cube_r11", CubeListBuilder.m_171558_().m_171514_(44, 90).m_171488_(-10.2024F, 1.0F, -4.6945F, 5.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
                .m_171514_(88, 36).m_171488_(-10.2024F, -3.0F, -4.6945F, 5.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.0F, -3.0F, -4.0F, 0.0F, -0.5672F, 0.0F));

        // Groups cube_r12 to cube_r15 rotate only about X, by about -80, -60, -82.5 and -25
        // degrees in radians, so their large positive Z positions swing up and behind the head
        // instead of sticking straight back.
        Head_sub.m_171599_("cube_r12", CubeListBuilder.m_171558_().m_171514_(164, 85).m_171488_(-2.0F, -28.7871F, 33.4433F, 2.0F, 3.0F, 11.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.0F, -3.0F, -4.0F, -1.3963F, 0.0F, 0.0F));

        Head_sub.m_171599_("cube_r13", CubeListBuilder.m_171558_().m_171514_(164, 99).m_171488_(-3.0F, -16.1147F, 32.2128F, 4.0F, 4.0F, 9.0F, new CubeDeformation(0.0F))
                .m_171514_(162, 69).m_171488_(-4.0F, -19.7846F, 17.8564F, 6.0F, 7.0F, 9.0F, new CubeDeformation(0.0F))
                .m_171514_(162, 23).m_171488_(-5.0F, -19.8205F, 9.7942F, 8.0F, 7.0F, 9.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.0F, -3.0F, -4.0F, -1.0472F, 0.0F, 0.0F));

        Head_sub.m_171599_("cube_r14", CubeListBuilder.m_171558_().m_171514_(118, 154).m_171488_(-3.0F, -27.7926F, 15.9359F, 4.0F, 7.0F, 9.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.0F, -3.0F, -4.0F, -1.4399F, 0.0F, 0.0F));

        Head_sub.m_171599_("cube_r15", CubeListBuilder.m_171558_().m_171514_(162, 54).m_171488_(-5.0F, -10.8756F, 11.4266F, 8.0F, 7.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.0F, -3.0F, -4.0F, -0.4363F, 0.0F, 0.0F));

        Head_sub.m_171599_("cube_r16", CubeListBuilder.m_171558_().m_171514_(56, 176).m_171488_(-10.774F, -14.0F, -0.0956F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.0F, -3.0F, -4.0F, 0.0F, 0.7418F, 0.0F));

        Head_sub.m_171599_("cube_r17", CubeListBuilder.m_171558_().m_171514_(88, 40).m_171488_(1.2981F, -13.5F, 1.4284F, 6.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(88, 29).m_171488_(0.2302F, -13.5F, -4.2265F, 1.0F, 1.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.0F, -3.0F, -4.0F, 0.0F, -0.8727F, 0.0F));

        Head_sub.m_171599_("cube_r18", CubeListBuilder.m_171558_().m_171514_(38, 129).m_171488_(0.3922F, -13.5F, -2.953F, 2.3F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(72, 142).m_171488_(0.4149F, -13.5F, 2.7614F, 1.0F, 1.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.0F, -3.0F, -4.0F, 0.0F, -0.829F, 0.0F));

        // Body3 sits at zero offset and Body_sub adds y = -1, cancelling Mahoraga's +1, so body
        // cube pivots such as y = -50 are measured from the model's base level.
        PartDefinition Body3 = Mahoraga.m_171599_("Body3", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        PartDefinition Body_sub = Body3.m_171599_("Body_sub", CubeListBuilder.m_171558_().m_171514_(88, 23).m_171488_(-3.0F, -18.0F, -3.5F, 6.0F, 4.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, -1.0F, 0.0F));

        // cube_r19 and cube_r20 mirror each other: pivots at x = -9.1 and 9.1 and Z rotations of
        // +0.7418 and -0.7418 radians, about 42.5 degrees either way.
        Body_sub.m_171599_("cube_r19", CubeListBuilder.m_171558_().m_171514_(0, 158).m_171488_(3.0F, -6.0F, -7.0F, 6.0F, 12.0F, 10.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-9.1F, -50.0F, 4.0F, 0.0F, 0.0F, 0.7418F));

        Body_sub.m_171599_("cube_r20", CubeListBuilder.m_171558_().m_171514_(156, 0).m_171488_(-9.0F, -6.0F, -7.0F, 7.0F, 13.0F, 10.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(9.1F, -50.0F, 4.0F, 0.0F, 0.0F, -0.7418F));

        // A Z rotation of -1.5708 radians is a quarter turn, so a box authored wide along X, such
        // as the 22-unit one in cube_r22, ends up standing along Y.
        Body_sub.m_171599_("cube_r21", CubeListBuilder.m_171558_().m_171514_(112, 95).m_171488_(-12.0F, -6.0F, -8.0F, 13.0F, 12.0F, 13.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.1F, -56.0F, 4.0F, 0.0F, 0.0F, -1.5708F));

        Body_sub.m_171599_("cube_r22", CubeListBuilder.m_171558_().m_171514_(0, 42).m_171488_(-21.0F, -10.0F, -7.0F, 22.0F, 21.0F, 11.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 127).m_171488_(-6.0F, -9.0F, -7.5F, 7.0F, 19.0F, 12.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.1F, -30.0F, 4.0F, 0.0F, 0.0F, -1.5708F));

        // This is the only cube with a non-zero deformation: 0.1 grows it by that amount on each
        // side beyond its 13 by 23 by 13 size.
        Body_sub.m_171599_("cube_r23", CubeListBuilder.m_171558_().m_171514_(110, 59).m_171488_(-12.0F, -11.0F, -8.0F, 13.0F, 23.0F, 13.0F, new CubeDeformation(0.1F)), PartPose.m_171423_(0.1F, -43.0F, 4.0F, 0.0F, 0.0F, -1.5708F));

        // cube_r24 and cube_r25 have zero depth, so each is a flat 14 by 5 sheet; both read the
        // same texture region at (164, 112).
        Body_sub.m_171599_("cube_r24", CubeListBuilder.m_171558_().m_171514_(164, 112).m_171488_(-8.0F, -2.5F, 14.49F, 14.0F, 5.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.9F, -4.0F, -19.0F, 0.0F, 0.0F, -1.309F));

        Body_sub.m_171599_("cube_r25", CubeListBuilder.m_171558_().m_171514_(164, 112).m_171488_(-8.0F, -2.5F, 14.5F, 14.0F, 5.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.1F, -3.0F, -19.0F, 0.0F, 0.0F, -1.5708F));

        Body_sub.m_171599_("cube_r26", CubeListBuilder.m_171558_().m_171514_(144, 164).m_171488_(1.0F, -3.5F, 14.5F, 5.0F, 6.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(38, 142).m_171488_(1.0F, -11.5F, 15.5F, 5.0F, 22.0F, 12.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.1F, -8.0F, -19.0F, 0.0F, 0.0F, -1.5708F));

        // Arm pivots sit at x = -5 and 5, and the _sub offsets add -7 and 7, putting the right arm
        // origin at x = -12 and the left at 12, with y = 1 - 47 + 3 = -43.
        PartDefinition RightArm3 = Mahoraga.m_171599_("RightArm3", CubeListBuilder.m_171558_(), PartPose.m_171419_(-5.0F, -47.0F, 2.5F));

        // The right arm keeps its flat 11 by 2 by 15 cuff in its own cube list, while the left arm
        // places the same-sized cuff in cube_r27 with a -0.1745 radian (about -10 degree) tilt, so
        // the two arms are not exact mirrors.
        RightArm3.m_171599_("RightArm_sub", CubeListBuilder.m_171558_().m_171514_(0, 74).m_171488_(-8.0F, 0.0F, -6.5F, 9.0F, 40.0F, 13.0F, new CubeDeformation(0.0F))
                .m_171514_(92, 120).m_171488_(-9.0F, 33.0F, -7.5F, 11.0F, 2.0F, 15.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-7.0F, 3.0F, 0.0F));

        PartDefinition LeftArm3 = Mahoraga.m_171599_("LeftArm3", CubeListBuilder.m_171558_(), PartPose.m_171419_(5.0F, -47.0F, 2.5F));

        PartDefinition LeftArm_sub = LeftArm3.m_171599_("LeftArm_sub", CubeListBuilder.m_171558_().m_171514_(66, 42).m_171488_(0.0F, 0.0F, -6.5F, 9.0F, 40.0F, 13.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(7.0F, 3.0F, 0.0F));

        LeftArm_sub.m_171599_("cube_r27", CubeListBuilder.m_171558_().m_171514_(92, 137).m_171488_(-7.0F, -2.0F, -1.0F, 11.0F, 2.0F, 15.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(6.0F, 35.0F, -6.5F, 0.0F, 0.0F, -0.1745F));

        // Leg offsets cross over: RightLeg3 starts at x = 11, RightLeg_sub adds -17 and RightLeg
        // adds -2, ending at x = -8; the left chain gives -11 + 17 + 2 = 8.
        PartDefinition RightLeg3 = Mahoraga.m_171599_("RightLeg3", CubeListBuilder.m_171558_(), PartPose.m_171419_(11.0F, -11.0F, 2.0F));

        PartDefinition RightLeg_sub = RightLeg3.m_171599_("RightLeg_sub", CubeListBuilder.m_171558_(), PartPose.m_171419_(-17.0F, 0.0F, 0.0F));

        PartDefinition RightLeg = RightLeg_sub.m_171599_("RightLeg", CubeListBuilder.m_171558_().m_171514_(72, 154).m_171488_(-2.5F, 18.0F, -5.5F, 11.0F, 2.0F, 12.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-2.0F, 12.0F, 0.0F));

        // Both boxes here are laid along negative X and turned a quarter turn about Z, so their
        // 22- and 33-unit lengths run vertically through the right leg.
        RightLeg.m_171599_("cube_r28", CubeListBuilder.m_171558_().m_171514_(44, 95).m_171488_(-31.9F, -4.5F, -7.5F, 22.0F, 11.0F, 12.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 21).m_171488_(-43.0F, -4.0F, -7.0F, 33.0F, 10.0F, 11.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(2.1F, -21.0F, 2.0F, 0.0F, 0.0F, -1.5708F));

        PartDefinition Leftleg3 = Mahoraga.m_171599_("Leftleg3", CubeListBuilder.m_171558_(), PartPose.m_171419_(-11.0F, -11.0F, 2.0F));

        PartDefinition Leftleg_sub = Leftleg3.m_171599_("Leftleg_sub", CubeListBuilder.m_171558_(), PartPose.m_171419_(17.0F, 0.0F, 0.0F));

        PartDefinition LeftLeg = Leftleg_sub.m_171599_("LeftLeg", CubeListBuilder.m_171558_().m_171514_(144, 150).m_171488_(-7.5F, 18.0F, -5.5F, 11.0F, 2.0F, 12.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(2.0F, 12.0F, 0.0F));

        // The left leg splits what the right leg holds in one group into cube_r29 and cube_r30,
        // with separate pivots at y = -13 and y = 18.
        LeftLeg.m_171599_("cube_r29", CubeListBuilder.m_171558_().m_171514_(88, 0).m_171488_(-23.9F, -4.5F, -6.5F, 22.0F, 11.0F, 12.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.0F, -13.0F, 1.0F, 0.0F, 0.0F, -1.5708F));

        LeftLeg.m_171599_("cube_r30", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-4.0F, -5.0F, -4.0F, 33.0F, 10.0F, 11.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.9F, 18.0F, -1.0F, 0.0F, 0.0F, -1.5708F));

        // 256 by 256 must match the real texture file's dimensions, and each texture offset plus
        // the unwrapped box size has to fit in it; for the 7 by 13 by 10 box at (156, 0) the
        // unwrap spans 2 × (7 + 10) = 34 across and 10 + 13 = 23 down, ending at (190, 23).
        return LayerDefinition.m_171565_(meshdefinition, 256, 256);
    }

    /**
     * No part pose is changed here, so every frame draws the rest poses from createBodyLayer
     * regardless of the entity, limb swing, age or head angles passed in.
     */
    @Override
    public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {

    }

    @Override
    public void m_7695_(PoseStack pPoseStack, VertexConsumer pBuffer, int pPackedLight, int pPackedOverlay, float pRed, float pGreen, float pBlue, float pAlpha) {
        // Drawing the top part is enough: the tree carries each child along with its parent's
        // transform, so all head, body, arm and leg cubes are emitted, with light, overlay and
        // colour passed through unchanged.
        Mahoraga.m_104306_(pPoseStack, pBuffer, pPackedLight, pPackedOverlay, pRed, pGreen, pBlue, pAlpha);
    }
}
