#!/usr/bin/env bash
# Makes the backend stand-in's TLS key pair once (not committed): one self-signed certificate for
# every host that stubs/hosts maps to this machine. The JVM trusts it as javax.net.ssl.trustStore.
set -euo pipefail
ks=$1
[ -f "$ks" ] && exit 0
cd "$(dirname "$0")/.."
san=$(awk '!/^#/ && NF>1 {for (i=2;i<=NF;i++) printf "%sdns:%s", (n++?",":""), $i}' stubs/hosts)
mkdir -p "$(dirname "$ks")"
keytool -genkeypair -keystore "$ks" -storepass changeit -keypass changeit -alias backend \
  -keyalg RSA -keysize 2048 -validity 3650 -dname "CN=backend stand-in" -ext "SAN=$san" >/dev/null
