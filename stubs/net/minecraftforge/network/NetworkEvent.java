// Stand-in for Forge's network event context; queued work runs at once on the receiving side.
package net.minecraftforge.network;

public class NetworkEvent {
	public static class Context {
		private boolean packetHandled;

		public void enqueueWork(Runnable work) {
			work.run();
		}

		public void setPacketHandled(boolean packetHandled) {
			this.packetHandled = packetHandled;
		}

		public boolean getPacketHandled() {
			return packetHandled;
		}
	}
}
