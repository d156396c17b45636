/*
 * Defines a fixed entity mesh, a root part holding one tilted part made of small cubes and sixteen
 * rotated sub-parts, and draws it. createBodyLayer builds the mesh against a 64 by 64 texture. The
 * part tree baked from that definition is passed to the constructor, which keeps references to the
 * root and its child by the same names. Rendering draws only the root, which carries its child
 * along. The animation hook changes nothing, so the shape is identical on every frame.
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

public class ModelWheelOfAdaptation<T extends Entity> extends EntityModel<T> {

	/**
	 * Key under which this layer definition is registered and later looked up for baking; the
	 * namespace and path must stay in step with that registration.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("celestialwheel", "model_wheel_of_adaptation"), "main");
	
	/**
	 * Root of the part tree; drawing it draws the whole model.
	 */
	public final ModelPart wheelofadaptation;
	/**
	 * Kept as a field so other code can pose it, though nothing in this class does.
	 */
	public final ModelPart Head;
	/**
	 * The baked root must contain parts named exactly as createBodyLayer spelled them; renaming a
	 * part in one place but not the other fails when the model is built.
	 */
	public ModelWheelOfAdaptation(ModelPart root) {
		this.wheelofadaptation = root.m_171324_("wheelofadaptation");
		this.Head = wheelofadaptation.m_171324_("Head");
	}

	/**
	 * Positions are in model pixels, and the result is tied to a 64 by 64 texture, so every
	 * texture offset below must keep its cube's unwrapped faces inside that area.
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// The empty root only carries an offset: with y at -7, the Head offset of 2.316 below puts
		// the Head pivot at -4.684 in model space.
		PartDefinition wheelofadaptation = partdefinition.m_171599_("wheelofadaptation", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, -7.0F, -1.0F));

		// Head holds the unrotated cubes of the ring and is tilted about its x axis by -0.3491
		// radians, about -20 degrees; every cube_r part below inherits that tilt. Each
		// texture-offset call sets where the following cube's faces are read from.
		PartDefinition Head = wheelofadaptation.m_171599_("Head", CubeListBuilder.m_171558_().m_171514_(22, 18).m_171488_(-1.0F, -7.9525F, 1.059F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(26, 0).m_171488_(-8.0F, -7.9525F, 1.059F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(12, 16).m_171488_(-5.0F, -7.4525F, 0.059F, 1.0F, 1.0F, 4.2F, new CubeDeformation(0.0F))
		.m_171514_(10, 21).m_171488_(1.0F, -7.4525F, 1.559F, 5.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(22, 16).m_171488_(-6.0F, -7.4525F, 1.559F, 5.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(10, 23).m_171488_(-1.0F, -7.9525F, 8.059F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 25).m_171488_(-1.0F, -7.9525F, -5.941F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(26, 14).m_171488_(-2.0F, -7.4525F, -2.971F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(8, 27).m_171488_(-2.0F, -7.4525F, 6.029F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(14, 0).m_171488_(-0.5F, -7.4525F, 3.059F, 1.0F, 1.0F, 5.0F, new CubeDeformation(0.0F))
		.m_171514_(14, 6).m_171488_(-0.5F, -7.4525F, -3.941F, 1.0F, 1.0F, 5.0F, new CubeDeformation(0.0F))
		.m_171514_(10, 23).m_171488_(-1.0F, -7.9525F, 8.059F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(14, 0).m_171488_(-0.5F, -7.4525F, 3.059F, 1.0F, 1.0F, 5.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 29).m_171488_(6.0F, -7.9525F, 1.059F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 20).m_171488_(4.0F, -7.4525F, 0.059F, 1.0F, 1.0F, 4.2F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 2.316F, -3.8794F, -0.3491F, 0.0F, 0.0F));

		// Each cube_r part exists to turn one cube about the vertical axis; its pose gives the
		// pivot inside Head and the yaw, here 0.6981 radians, about 40 degrees.
		Head.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(30, 20).m_171488_(-1.5F, -2.5F, -2.3F, 2.3F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(4.0F, -4.9525F, 7.059F, 0.0F, 0.6981F, 0.0F));

		Head.m_171599_("cube_r2", CubeListBuilder.m_171558_().m_171514_(30, 24).m_171488_(-2.2F, -2.5F, 0.5F, 2.2F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(4.0F, -4.9525F, -1.941F, 0.0F, -0.6981F, 0.0F));

		Head.m_171599_("cube_r3", CubeListBuilder.m_171558_().m_171514_(30, 18).m_171488_(-2.14F, -2.5F, 0.61F, 2.3F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-4.0F, -4.9525F, -1.941F, 0.0F, 0.829F, 0.0F));

		Head.m_171599_("cube_r4", CubeListBuilder.m_171558_().m_171514_(30, 22).m_171488_(0.0F, -2.5F, 0.5F, 2.2F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-4.0F, -4.9525F, -1.941F, 0.0F, 0.6981F, 0.0F));

		// cube_r5 and cube_r6 share a pivot and differ slightly in yaw (-0.829 against -0.8727
		// radians, about 47.5 and 50 degrees), so the two 6-long bars meet at a shallow angle.
		Head.m_171599_("cube_r5", CubeListBuilder.m_171558_().m_171514_(0, 7).m_171488_(0.6F, -1.5F, 7.0F, 1.0F, 1.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(4.0F, -5.9525F, -2.941F, 0.0F, -0.829F, 0.0F));

		Head.m_171599_("cube_r6", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(0.6F, -1.5F, 0.0F, 1.0F, 1.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(4.0F, -5.9525F, -2.941F, 0.0F, -0.8727F, 0.0F));

		Head.m_171599_("cube_r7", CubeListBuilder.m_171558_().m_171514_(28, 12).m_171488_(-0.16F, -2.5F, 0.61F, 2.3F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(4.0F, -4.9525F, -1.941F, 0.0F, -0.829F, 0.0F));

		Head.m_171599_("cube_r8", CubeListBuilder.m_171558_().m_171514_(20, 30).m_171488_(-0.8F, -2.5F, -2.3F, 2.3F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-4.0F, -4.9525F, 7.059F, 0.0F, -0.6981F, 0.0F));

		// The z start of -16.4 places this cube far from its pivot, so the 45-degree yaw swings it
		// across the ring instead of turning it in place.
		Head.m_171599_("cube_r9", CubeListBuilder.m_171558_().m_171514_(26, 8).m_171488_(-0.3F, -2.0F, -16.4F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(5.0F, -5.9525F, 8.059F, 0.0F, 0.7854F, 0.0F));

		Head.m_171599_("cube_r10", CubeListBuilder.m_171558_().m_171514_(26, 4).m_171488_(-0.9F, -2.0F, -1.4F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(5.0F, -5.9525F, 8.059F, 0.0F, 0.6981F, 0.0F));

		Head.m_171599_("cube_r11", CubeListBuilder.m_171558_().m_171514_(14, 12).m_171488_(-8.0F, -1.5F, -0.5F, 6.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.0F, -5.9525F, 3.059F, 0.0F, -0.7854F, 0.0F));

		Head.m_171599_("cube_r12", CubeListBuilder.m_171558_().m_171514_(12, 14).m_171488_(-1.0F, -1.5F, -0.5F, 6.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.0F, -5.9525F, 3.059F, 0.0F, -0.8727F, 0.0F));

		Head.m_171599_("cube_r13", CubeListBuilder.m_171558_().m_171514_(14, 30).m_171488_(2.0F, -1.5F, -2.0F, 1.0F, 1.0F, 2.2F, new CubeDeformation(0.0F)), PartPose.m_171423_(-5.0F, -5.9525F, 7.059F, 0.0F, 0.7854F, 0.0F));

		// Like cube_r9, the x start of -17.9 sets this cube far from its pivot, so its
		// 0.7418-radian yaw, about 42.5 degrees, moves it along a wide arc.
		Head.m_171599_("cube_r14", CubeListBuilder.m_171558_().m_171514_(26, 26).m_171488_(-17.9F, -2.0F, -1.2F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(7.0F, -5.9525F, -3.941F, 0.0F, 0.7418F, 0.0F));

		Head.m_171599_("cube_r15", CubeListBuilder.m_171558_().m_171514_(18, 26).m_171488_(-3.0F, -2.0F, -1.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(7.0F, -5.9525F, -3.941F, 0.0F, 0.6981F, 0.0F));

		Head.m_171599_("cube_r16", CubeListBuilder.m_171558_().m_171514_(8, 29).m_171488_(-3.0F, -1.5F, -2.0F, 1.0F, 1.0F, 2.2F, new CubeDeformation(0.0F)), PartPose.m_171423_(5.0F, -5.9525F, 7.059F, 0.0F, -0.7854F, 0.0F));

		// The width and height given here must match the texture actually bound, or every offset
		// above samples the wrong area.
		return LayerDefinition.m_171565_(meshdefinition, 64, 64);
	}

	/**
	 * Leaves every part pose as built, so limb swing, age and head angles have no effect on this
	 * model.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {

	}

	/**
	 * Draws the root with the given light, overlay and colour tint; Head and all cube_r parts are
	 * reached through it, not drawn separately.
	 */
	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		wheelofadaptation.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
