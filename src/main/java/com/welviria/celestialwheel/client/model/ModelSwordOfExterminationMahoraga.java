/*
 * Builds and draws a client-side entity model of a sword made of stacked blocks. createBodyLayer
 * declares a three-level part tree (Mahoraga → RightArm3 → RightArm_sub) on a 64×64 texture. The
 * constructor then looks up the same parts by name from the baked root. Rendering always starts at
 * the Mahoraga root and carries its children with it.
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
 * Only the innermost part has cubes; the two outer parts are empty pivots that place the blade.
 */
public class ModelSwordOfExterminationMahoraga<T extends Entity> extends EntityModel<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("celestialwheel", "model_sword_of_extermination_mahoraga"), "main");
	public final ModelPart Mahoraga;
	public final ModelPart RightArm3;
	public final ModelPart RightArm_sub;

	public ModelSwordOfExterminationMahoraga(ModelPart root) {
		// These name lookups must match the names declared in createBodyLayer exactly, or
		// construction fails for the missing part.
		this.Mahoraga = root.m_171324_("Mahoraga");
		this.RightArm3 = this.Mahoraga.m_171324_("RightArm3");
		this.RightArm_sub = this.RightArm3.m_171324_("RightArm_sub");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		PartDefinition Mahoraga = partdefinition.m_171599_("Mahoraga", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 1.0F, 0.0F));

		// The chained pivots add up: Mahoraga (0, 1, 0) plus RightArm3 (-5, -47, 2.5) plus
		// RightArm_sub (-7, -43, 0) puts the blade's origin at (-12, -89, 2.5) relative to the
		// root.
		PartDefinition RightArm3 = Mahoraga.m_171599_("RightArm3", CubeListBuilder.m_171558_(), PartPose.m_171419_(-5.0F, -47.0F, 2.5F));

		// Six 2-wide slabs run from y 35 to y 58, with depths narrowing 11, 9, 7, 5, 3, 1 to form
		// a taper. The 0.5-unit cubes at texture (28, 41) sit on each slab's front and back edges,
		// for example z -5 and 4.5 beside the 9-deep slab at y 40.
		RightArm3.m_171599_("RightArm_sub", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-10.0F, 35.0F, -5.5F, 2.0F, 5.0F, 11.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 16).m_171488_(-10.0F, 40.0F, -4.5F, 2.0F, 4.0F, 9.0F, new CubeDeformation(0.0F))
		.m_171514_(22, 16).m_171488_(-10.0F, 44.0F, -3.5F, 2.0F, 4.0F, 7.0F, new CubeDeformation(0.0F))
		.m_171514_(26, 0).m_171488_(-10.0F, 48.0F, -2.5F, 2.0F, 4.0F, 5.0F, new CubeDeformation(0.0F))
		.m_171514_(26, 9).m_171488_(-10.0F, 52.0F, -1.5F, 2.0F, 4.0F, 3.0F, new CubeDeformation(0.0F))
		.m_171514_(22, 27).m_171488_(-10.0F, 56.0F, -0.5F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(28, 41).m_171488_(-10.0F, 48.0F, -3.0F, 2.0F, 0.5F, 0.5F, new CubeDeformation(0.0F))
		.m_171514_(28, 41).m_171488_(-10.0F, 44.0F, -4.0F, 2.0F, 0.5F, 0.5F, new CubeDeformation(0.0F))
		.m_171514_(28, 41).m_171488_(-10.0F, 40.0F, -5.0F, 2.0F, 0.5F, 0.5F, new CubeDeformation(0.0F))
		.m_171514_(28, 41).m_171488_(-10.0F, 52.0F, -2.0F, 2.0F, 0.5F, 0.5F, new CubeDeformation(0.0F))
		.m_171514_(28, 41).m_171488_(-10.0F, 56.0F, -1.0F, 2.0F, 0.5F, 0.5F, new CubeDeformation(0.0F))
		.m_171514_(28, 41).m_171488_(-10.0F, 52.0F, 1.5F, 2.0F, 0.5F, 0.5F, new CubeDeformation(0.0F))
		.m_171514_(28, 41).m_171488_(-10.0F, 56.0F, 0.5F, 2.0F, 0.5F, 0.5F, new CubeDeformation(0.0F))
		.m_171514_(28, 41).m_171488_(-10.0F, 48.0F, 2.5F, 2.0F, 0.5F, 0.5F, new CubeDeformation(0.0F))
		.m_171514_(28, 41).m_171488_(-10.0F, 44.0F, 3.5F, 2.0F, 0.5F, 0.5F, new CubeDeformation(0.0F))
		.m_171514_(28, 41).m_171488_(-10.0F, 40.0F, 4.5F, 2.0F, 0.5F, 0.5F, new CubeDeformation(0.0F)), PartPose.m_171419_(-7.0F, -43.0F, 0.0F));

		// The 64×64 size must cover every texture offset used above, up to (28, 41).
		return LayerDefinition.m_171565_(meshdefinition, 64, 64);
	}

	/**
	 * The body is empty, so the pose never changes with the entity's movement or age; the parts
	 * keep their layer-definition pivots.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {

	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// Only the root is rendered, and the two child parts are drawn through it.
		Mahoraga.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
