package com.quarilix.drive.data.source.ftux
