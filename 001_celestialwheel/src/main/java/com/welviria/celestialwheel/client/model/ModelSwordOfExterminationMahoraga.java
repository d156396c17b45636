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
 * Entity model for a sword mesh with three nested parts, built by createBodyLayer and rendered
 * from the Mahoraga root.
 */
public class ModelSwordOfExterminationMahoraga<T extends Entity> extends EntityModel<T> {

	/**
	 * Layer key under which createBodyLayer must be registered; the constructor's root comes from
	 * the layer baked for this key.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("celestialwheel", "model_sword_of_extermination_mahoraga"), "main");
	
	public final ModelPart Mahoraga;
	public final ModelPart RightArm3;
	public final ModelPart RightArm_sub;

	/**
	 * Child names here must match those used in createBodyLayer, or the lookup of a missing part
	 * fails at construction.
	 */
	public ModelSwordOfExterminationMahoraga(ModelPart root) {
		this.Mahoraga = root.m_171324_("Mahoraga");
		this.RightArm3 = Mahoraga.m_171324_("RightArm3");
		this.RightArm_sub = RightArm3.m_171324_("RightArm_sub");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// Root part holds no cubes; it only shifts the whole mesh one unit down the Y axis.
		PartDefinition Mahoraga = partdefinition.m_171599_("Mahoraga", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 1.0F, 0.0F));

		PartDefinition RightArm3 = Mahoraga.m_171599_("RightArm3", CubeListBuilder.m_171558_(), PartPose.m_171419_(-5.0F, -47.0F, 2.5F));

		// The blade is stacked along Y in segments that narrow in depth from 11 to 1, each
		// starting where the last ends (35+5=40, 40+4=44, and so on). The thin 0.5 cubes sharing
		// texture offset 28,41 sit on the outer edges of those segments.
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
		.m_171514_(28, 41).m_171488_(-10.0F, 40.0F, 4.5F, 2.0F, 0.5F, 0.5F, new CubeDeformation(0.0F)), PartPose.m_171419_(-7.0F, 3.0F, 0.0F));

		// Texture offsets above assume a 64 by 64 texture; changing the texture size moves every
		// UV.
		return LayerDefinition.m_171565_(meshdefinition, 64, 64);
	}

	/**
	 * Left empty, so the model keeps its built pose whatever the entity does.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {

	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// Rendering the root draws its children too, so RightArm3 and RightArm_sub need no
		// separate call.
		Mahoraga.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}

}
