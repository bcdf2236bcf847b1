/* Stand-in for the WebRTC Android SDK (org.webrtc; its engine is native code that cannot load in a JVM): called members only. */
package org.webrtc;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * A peer connection without media engine. Descriptions are plain SDP text (one m= line per track or data
 * channel, an a=ice-ufrag line). ICE: a TURN server counts as a relay candidate when its host:port accepts a
 * TCP connection; otherwise a host candidate. Once the remote description and a remote candidate are known,
 * the connection opens a TCP socket to that candidate (loopback only) and speaks lines of text:
 * "H ufrag" (hello, naming the remote description), "O label" (the remote side opens a data channel),
 * "D label base64" (a data channel message, both ways) and "V width height rotation rgb" (a video frame for
 * the remote video track). Callbacks run on this connection's own threads, as the engine's do.
 */
public class PeerConnection {
    public enum IceConnectionState { NEW, CHECKING, CONNECTED, COMPLETED, FAILED, DISCONNECTED, CLOSED }

    public enum PeerConnectionState { NEW, CONNECTING, CONNECTED, DISCONNECTED, FAILED, CLOSED }

    public enum IceGatheringState { NEW, GATHERING, COMPLETE }

    public enum SignalingState { STABLE, HAVE_LOCAL_OFFER, HAVE_REMOTE_OFFER, CLOSED }

    public enum IceTransportsType { NONE, RELAY, NOHOST, ALL }

    public static class IceServer {
        public final String url, username, password;

        IceServer(String url, String username, String password) {
            this.url = url;
            this.username = username;
            this.password = password;
        }

        public static Builder builder(String url) { return new Builder(url); }

        public static class Builder {
            private final String url;
            private String username = "", password = "";

            Builder(String url) { this.url = url; }

            public Builder setUsername(String username) { this.username = username; return this; }

            public Builder setPassword(String password) { this.password = password; return this; }

            public IceServer createIceServer() { return new IceServer(url, username, password); }
        }
    }

    public static class RTCConfiguration {
        public List<IceServer> iceServers;
        public IceTransportsType iceTransportsType = IceTransportsType.ALL;

        public RTCConfiguration(List<IceServer> iceServers) { this.iceServers = iceServers; }
    }

    public interface Observer {
        void onSignalingChange(SignalingState newState);

        void onIceConnectionChange(IceConnectionState newState);

        default void onStandardizedIceConnectionChange(IceConnectionState newState) {}

        default void onConnectionChange(PeerConnectionState newState) {}

        void onIceConnectionReceivingChange(boolean receiving);

        void onIceGatheringChange(IceGatheringState newState);

        void onIceCandidate(IceCandidate candidate);

        default void onIceCandidateError(IceCandidateErrorEvent event) {}

        void onIceCandidatesRemoved(IceCandidate[] candidates);

        void onAddStream(MediaStream stream);

        void onRemoveStream(MediaStream stream);

        void onDataChannel(DataChannel dataChannel);

        void onRenegotiationNeeded();

        default void onAddTrack(RtpReceiver receiver, MediaStream[] mediaStreams) {}

        default void onRemoveTrack(RtpReceiver receiver) {}

        default void onTrack(RtpTransceiver transceiver) {}
    }

    private final RTCConfiguration config;
    private final Observer observer;
    private final ExecutorService signaling = Executors.newSingleThreadExecutor(r -> daemon(r, "signaling"));
    private final String ufrag = UUID.randomUUID().toString().substring(0, 8);
    private final Map<String, DataChannel> channels = new ConcurrentHashMap<>();
    private final List<RtpSender> senders = new CopyOnWriteArrayList<>();
    private final List<IceCandidate> remoteCandidates = new ArrayList<>();
    private SessionDescription remote;
    private VideoTrack remoteVideo;
    private String localType = "host", remoteType = "host";
    private volatile IceConnectionState iceState = IceConnectionState.NEW;
    private volatile PeerConnectionState state = PeerConnectionState.NEW;
    private volatile boolean closed;
    private volatile Socket socket;
    private volatile OutputStream out;
    private volatile long rttMs;

    PeerConnection(RTCConfiguration config, Observer observer) {
        this.config = config;
        this.observer = observer;
    }

    public IceConnectionState iceConnectionState() { return iceState; }

    public PeerConnectionState connectionState() { return state; }

    public DataChannel createDataChannel(String label, DataChannel.Init init) {
        DataChannel channel = new DataChannel(this, label, channels.size(), DataChannel.State.CONNECTING);
        channels.put(label, channel);
        return channel;
    }

    public RtpSender addTrack(MediaStreamTrack track) {
        RtpSender sender = new RtpSender(track);
        senders.add(sender);
        return sender;
    }

    public boolean removeTrack(RtpSender sender) { return senders.remove(sender); }

    public List<RtpSender> getSenders() { return new ArrayList<>(senders); }

    public void createOffer(SdpObserver sdpObserver, MediaConstraints constraints) {
        run(() -> sdpObserver.onCreateSuccess(new SessionDescription(SessionDescription.Type.OFFER, sdp(null))));
    }

    public void createAnswer(SdpObserver sdpObserver, MediaConstraints constraints) {
        run(() -> {
            if (remote == null || remote.type != SessionDescription.Type.OFFER) sdpObserver.onCreateFailure("no remote offer");
            else sdpObserver.onCreateSuccess(new SessionDescription(SessionDescription.Type.ANSWER, sdp(remote.description)));
        });
    }

    public void setLocalDescription(SdpObserver sdpObserver, SessionDescription description) {
        run(() -> {
            sdpObserver.onSetSuccess();
            gather();
            connect();
        });
    }

    public void setRemoteDescription(SdpObserver sdpObserver, SessionDescription description) {
        run(() -> {
            remote = description;
            sdpObserver.onSetSuccess();
            if (description.type == SessionDescription.Type.OFFER && remoteVideo == null && description.description.contains("m=video")) {
                remoteVideo = new VideoTrack("remote-video");
                RtpReceiver receiver = new RtpReceiver(remoteVideo);
                observer.onAddTrack(receiver, new MediaStream[] {new MediaStream()});
                observer.onTrack(new RtpTransceiver(receiver));
            }
            connect();
        });
    }

    public boolean addIceCandidate(IceCandidate candidate) {
        run(() -> {
            remoteCandidates.add(candidate);
            connect();
        });
        return true;
    }

    public void getStats(RTCStatsCollectorCallback callback) {
        run(() -> {
            Map<String, RTCStats> stats = new HashMap<>();
            if (state == PeerConnectionState.CONNECTED) {
                stats.put("T", new RTCStats("T", "transport", map("selectedCandidatePairId", "CP")));
                stats.put("CP", new RTCStats("CP", "candidate-pair", map("nominated", true, "currentRoundTripTime", rttMs / 1000.0,
                        "localCandidateId", "L", "remoteCandidateId", "R")));
                stats.put("L", new RTCStats("L", "local-candidate", map("candidateType", localType)));
                stats.put("R", new RTCStats("R", "remote-candidate", map("candidateType", remoteType)));
            }
            callback.onStatsDelivered(new RTCStatsReport(stats));
        });
    }

    public boolean getStats(StatsObserver statsObserver, MediaStreamTrack track) {
        run(() -> statsObserver.onComplete(new StatsReport[0]));
        return true;
    }

    public void close() {
        closed = true;
        iceState = IceConnectionState.CLOSED;
        state = PeerConnectionState.CLOSED;
        for (DataChannel c : channels.values()) c.setState(DataChannel.State.CLOSED);
        Socket s = socket;
        try {
            if (s != null) s.close();
        } catch (IOException ignored) {
        }
        signaling.shutdown();
    }

    public void dispose() { close(); }

    /** Sends one data channel message over the transport. */
    synchronized boolean send(String label, byte[] bytes) {
        try {
            if (out == null) return false;
            out.write(("D " + label + " " + Base64.getEncoder().encodeToString(bytes) + "\n").getBytes(StandardCharsets.UTF_8));
            out.flush();
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    private String sdp(String offer) {
        StringBuilder b = new StringBuilder("v=0\r\no=- " + Math.abs(ufrag.hashCode()) + " 2 IN IP4 127.0.0.1\r\ns=-\r\nt=0 0\r\na=ice-ufrag:" + ufrag + "\r\n");
        if (offer != null) {
            for (String line : offer.split("\r\n")) if (line.startsWith("m=")) b.append(line).append("\r\n");
        } else {
            if (!channels.isEmpty()) b.append("m=application 9 UDP/DTLS/SCTP webrtc-datachannel\r\n");
            for (RtpSender s : senders) b.append("m=").append(s.track().kind()).append(" 9 UDP/TLS/RTP/SAVPF 96\r\n");
        }
        return b.toString();
    }

    /** Local candidates: a relay one per reachable TURN server, and a host one unless only relays are allowed. */
    private void gather() {
        observer.onIceGatheringChange(IceGatheringState.GATHERING);
        for (IceServer server : config.iceServers) {
            String[] hostPort = server.url.replaceFirst("^turns?:", "").replaceFirst("\\?.*", "").split(":");
            if (closed || !server.url.startsWith("turn") || hostPort.length < 2) continue;
            try (Socket probe = new Socket()) {
                InetAddress address = InetAddress.getByName(hostPort[0]);
                if (!address.isLoopbackAddress()) continue; // this stand-in reaches nothing outside the machine
                probe.connect(new InetSocketAddress(address, Integer.parseInt(hostPort[1])), 300);
                localType = "relay";
                if (!closed) observer.onIceCandidate(new IceCandidate("0", 0, "candidate:1 1 tcp 16777215 " + hostPort[0] + " " + hostPort[1] + " typ relay"));
            } catch (IOException | NumberFormatException unreachable) {
                // no allocation on this server
            }
        }
        if (!closed && config.iceTransportsType != IceTransportsType.RELAY)
            observer.onIceCandidate(new IceCandidate("0", 0, "candidate:2 1 tcp 2122260223 127.0.0.1 9 typ host tcptype active"));
        if (!closed) observer.onIceGatheringChange(IceGatheringState.COMPLETE);
    }

    /** Opens the transport once a remote description and a reachable remote candidate are known. */
    private void connect() {
        if (closed || socket != null || remote == null) return;
        for (IceCandidate candidate : remoteCandidates) {
            String[] f = candidate.sdp.split(" ");
            if (f.length < 8) continue;
            try {
                InetAddress address = InetAddress.getByName(f[4]);
                if (!address.isLoopbackAddress()) continue;
                remoteType = f[7];
                socket = new Socket();
                changeState(IceConnectionState.CHECKING, PeerConnectionState.CONNECTING);
                String remoteUfrag = remote.description.replaceFirst("(?s).*a=ice-ufrag:(\\S+).*", "$1");
                InetSocketAddress target = new InetSocketAddress(address, Integer.parseInt(f[5]));
                daemon(() -> transport(target, remoteUfrag), "transport").start();
                return;
            } catch (IOException | NumberFormatException e) {
                socket = null;
            }
        }
    }

    private void transport(InetSocketAddress target, String remoteUfrag) {
        Socket s = socket;
        try {
            long start = System.nanoTime();
            s.connect(target, 2000);
            rttMs = Math.max(1, (System.nanoTime() - start) / 1_000_000);
            out = s.getOutputStream();
            out.write(("H " + remoteUfrag + "\n").getBytes(StandardCharsets.UTF_8));
            out.flush();
            changeState(IceConnectionState.CONNECTED, PeerConnectionState.CONNECTED);
            for (DataChannel c : channels.values()) c.setState(DataChannel.State.OPEN);
            BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.UTF_8));
            for (String line; !closed && (line = in.readLine()) != null; ) {
                String[] f = line.split(" ");
                if (f[0].equals("O") && f.length > 1) {
                    DataChannel channel = new DataChannel(this, f[1], channels.size(), DataChannel.State.OPEN);
                    channels.put(f[1], channel);
                    observer.onDataChannel(channel);
                } else if (f[0].equals("D") && f.length > 2 && channels.containsKey(f[1])) {
                    channels.get(f[1]).receive(Base64.getDecoder().decode(f[2]));
                } else if (f[0].equals("V") && f.length > 4 && remoteVideo != null) {
                    remoteVideo.deliver(new VideoFrame(Integer.parseInt(f[1]), Integer.parseInt(f[2]), Integer.parseInt(f[3]),
                            Integer.parseInt(f[4], 16) | 0xff000000, System.nanoTime()));
                }
            }
        } catch (IOException | RuntimeException e) {
            // the transport broke
        }
        out = null;
        if (!closed) {
            for (DataChannel c : channels.values()) c.setState(DataChannel.State.CLOSED);
            changeState(state == PeerConnectionState.CONNECTING ? IceConnectionState.FAILED : IceConnectionState.DISCONNECTED,
                    state == PeerConnectionState.CONNECTING ? PeerConnectionState.FAILED : PeerConnectionState.DISCONNECTED);
        }
    }

    private void changeState(IceConnectionState ice, PeerConnectionState connection) {
        if (closed) return;
        iceState = ice;
        state = connection;
        observer.onIceConnectionChange(ice);
        observer.onStandardizedIceConnectionChange(ice);
        observer.onConnectionChange(connection);
    }

    private void run(Runnable task) {
        try {
            if (!closed) signaling.execute(task);
        } catch (java.util.concurrent.RejectedExecutionException lateTask) {
            // closed meanwhile
        }
    }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private static Thread daemon(Runnable r, String name) {
        Thread t = new Thread(r, name);
        t.setDaemon(true);
        return t;
    }
}
